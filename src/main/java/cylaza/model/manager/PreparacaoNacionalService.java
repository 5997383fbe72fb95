package cylaza.model.manager;

import java.util.List;

import cylaza.nacional.model.bean.IngredientePreparacaoNacional;
import cylaza.nacional.model.bean.PreparacaoNacional;
import cylaza.nacional.model.bean.PreparacaoNacionalProvisoria;

import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;
import cylaza_base.model.bean.TabelaNutricional;

/**
 * Service for national preparations. Barcodes must stay unique across the system: saving, updating
 * and approving can all throw CodigoBarrasDuplicadoException. createPreparacaoProvisoria is
 * declared to return PreparacaoNacional, so callers that need provisional-only members must cast
 * the result. Of the two calculaTabelaNutricional overloads, the one-argument form reads its
 * filter from the user's session and needs that session to exist. The two-argument form takes the
 * filter explicitly and suits calls outside a session.
 */
public interface PreparacaoNacionalService {

    /**
     * Retorna uma lista de preparacoes baseado no filtro passado. Recomendado o uso de {@link PreparacaoFilter#createNomeCodigoFilter()}
     * @param filtro para obter as preparacoes
     * @return lista de Preparacao
     */ 
    public List<PreparacaoNacional> findPreparacoes(PreparacaoFilter filtro);
    
    /**
     * Cria um novo PreparacaoNacional utilizando o nome passado como
     *  parâmetro e inicializa a lista de ingredientes.
     * @param nome para a preparação a ser criada
     * @return PreparacaoNacional
     */
    public PreparacaoNacional createPreparacao(String nome);

    /**
     * Cria um novo PreparacaoNacionalProvisoria utilizando o nome passado como
     *  parâmetro e inicializa a lista de ingredientes.
     * @param nome para a preparação a ser criada
     * @return PreparacaoNacionalProvisoria
     */
    public PreparacaoNacional createPreparacaoProvisoria(String nome);
    
    /** Cria um novo IngredientePreparacaoNacional.
     * @return IngredientePreparacaoNacional
     */
    public IngredientePreparacaoNacional createIngredientePreparacao();
    
    /**
     * Salva os dados da preparacao.
     * 
     * @param preparacao preparacao.
     * @return ID da preparacao salva.
     * @throws PreparacaoException excecao envolvendo os dados da preparacao.
     * @throws CodigoBarrasDuplicadoException excecao informando que o código de barras ja existe no sistema.
     */
    public Long savePreparacao(PreparacaoNacional preparacao) throws PreparacaoException,
	    CodigoBarrasDuplicadoException;
    
    /** Atualiza os dados da preparacao
     * @param preparacao dados
     * @return PreparacaoNacional
     * @throws PreparacaoException excecao envolvendo os dados da preparacao.
     * @throws CodigoBarrasDuplicadoException excecao informando que o código de barras ja existe no sistema.
     */
    public PreparacaoNacional updatePreparacao(PreparacaoNacional preparacao) throws PreparacaoException,
	    CodigoBarrasDuplicadoException;

    /** Remove a preparacao.
     * @param preparacao para a ser removida
     */
    public void removePreparacao(PreparacaoNacional preparacao);
    
    /**
     * Retorna a preparacao definida a partir de seu ID passado como parâmetro.
     * @param id de PreparacaoNacional
     * @return preparacao
     */
    public PreparacaoNacional findPreparacaoById(final Long id);
    
    /**
     * Implementação para o calculo da tabela nutricional baseado na preparacao.
     * @param preparacao para realiza o calculo
     * @param filtro de necessidade nutricional geral
     * @return TabelaNutricional
     */
    public TabelaNutricional calculaTabelaNutricional(final PreparacaoNacional preparacao, final NecessidadeNutricionalEnergeticoFilter filtro);
    
    /**
     * Implementação para o calculo da tabela nutricional baseado na preparacao.
     * 
     * Este método pega o filtro da Sessao do usuario.
     * @param preparacao para realiza o calculo
     * @return TabelaNutricional
     */
    public TabelaNutricional calculaTabelaNutricional(final PreparacaoNacional preparacao);

    /**
     * Retorna todas as preparações nacionais que estão aguardando aprovação. Só deveria ser usado por SuperUsuario.
     * @return List<PreparacaoNacionalProvisoria> lista de preparacoes provisorias
     */
    public List<PreparacaoNacionalProvisoria> findPreparacoesProvisorias();

    /**
     * Rejects a provisional preparation. Unlike aprovarPreparacaoProvisoria, it takes the base
     * type PreparacaoNacional, so a non-provisional instance also compiles here. It declares only
     * PreparacaoException, so it cannot report a duplicate barcode.
     */
    public void reprovarPreparacaoProvisoria(PreparacaoNacional preparacao) throws PreparacaoException;

    /**
     * Método que aprova a preparação provisória para preparação definitiva. Também atualiza registros
     * nas tabelas ESCOLHA_CARDAPIO_PREPARACAO e ITEM_CARDAPIO que eram referênciados
     * para a preparação provisória, de modo a referênciar a nova preparação definitiva.
     * 
     * Após aprovada, esta preparação poderá ser acessada por todos os usuários do SISUB que tiverem o CODIGO
     * informado para a preparação.
     * 
     * @param preparacao preparacao
     * @param codigo codigo
     * @return Preparacao
     * @throws PreparacaoException exception
     * @throws CodigoBarrasDuplicadoException exception
     */
    public PreparacaoNacionalProvisoria aprovarPreparacaoProvisoria(PreparacaoNacionalProvisoria preparacao, String codigo) throws PreparacaoException, CodigoBarrasDuplicadoException;

}
