/*
 * Stores preparations in memory, keyed by id, with provisional ones told apart from definitive
 * ones only by subclass within the same map. Create methods build unsaved objects; savePreparacao
 * assigns the next id and goes through updatePreparacao, which checks the name and barcode before
 * storing. Approving a provisional preparation saves a new definitive copy, then removes the
 * provisional one. Nutrition percent uses the daily kcal given at construction unless another
 * amount is passed.
 */
package cylaza.model.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cylaza.nacional.model.bean.IngredientePreparacaoNacional;
import cylaza.nacional.model.bean.PreparacaoNacional;
import cylaza.nacional.model.bean.PreparacaoNacionalProvisoria;

import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;
import cylaza_base.model.bean.TabelaNutricional;

/**
 * Serviço de preparações nacionais guardadas em memória.
 */
public class PreparacaoNacionalServiceImpl implements PreparacaoNacionalService {

    private final LinkedHashMap<Long, PreparacaoNacional> preparacoes = new LinkedHashMap<>();
    private final NecessidadeNutricionalEnergeticoFilter filtroSessao;
    /**
     * Last id handed out; it starts at 0, so the first save gets 1.
     */
    private long ultimoId;

    public PreparacaoNacionalServiceImpl(NecessidadeNutricionalEnergeticoFilter filtroSessao) {
        this.filtroSessao = filtroSessao;
    }

    public List<PreparacaoNacional> findPreparacoes(PreparacaoFilter filtro) {
        String nomeCodigo = filtro.getNomeCodigo();
        // A null term matches every definitive entry. Otherwise a name containing the term
        // matches, or a code equal to it, so "doce" finds "Arroz doce" while a code must match
        // whole.
        return preparacoes.values().stream().filter(p -> !(p instanceof PreparacaoNacionalProvisoria)
                && (nomeCodigo == null || p.getNome().contains(nomeCodigo) || nomeCodigo.equals(p.getCodigo())))
                .toList();
    }

    public PreparacaoNacional createPreparacao(String nome) {
        return inicializa(new PreparacaoNacional(), nome);
    }

    public PreparacaoNacional createPreparacaoProvisoria(String nome) {
        return inicializa(new PreparacaoNacionalProvisoria(), nome);
    }

    private PreparacaoNacional inicializa(PreparacaoNacional preparacao, String nome) {
        preparacao.setNome(nome);
        preparacao.setIngredientes(new ArrayList<>());
        return preparacao;
    }

    public IngredientePreparacaoNacional createIngredientePreparacao() {
        return new IngredientePreparacaoNacional();
    }

    public Long savePreparacao(PreparacaoNacional preparacao) throws PreparacaoException, CodigoBarrasDuplicadoException {
        // The counter advances before validation, so a save that then throws still uses up an id:
        // after ids 1 and 2, a rejected save takes 3 and the next success gets 4.
        preparacao.setId(++ultimoId);
        return updatePreparacao(preparacao).getId();
    }

    public PreparacaoNacional updatePreparacao(PreparacaoNacional preparacao) throws PreparacaoException, CodigoBarrasDuplicadoException {
        if (preparacao.getNome() == null || preparacao.getNome().isBlank()) {
            throw new PreparacaoException();
        }
        String codigo = preparacao.getCodigo();
        // Another stored entry with the same non-null code is rejected, but an entry with this
        // same id is skipped, so re-saving a preparation with its own code succeeds; null codes
        // never clash.
        for (PreparacaoNacional p : preparacoes.values()) {
            if (codigo != null && codigo.equals(p.getCodigo()) && !p.getId().equals(preparacao.getId())) {
                throw new CodigoBarrasDuplicadoException();
            }
        }
        preparacoes.put(preparacao.getId(), preparacao);
        return preparacao;
    }

    public void removePreparacao(PreparacaoNacional preparacao) {
        preparacoes.remove(preparacao.getId());
    }

    public PreparacaoNacional findPreparacaoById(Long id) {
        return preparacoes.get(id);
    }

    public TabelaNutricional calculaTabelaNutricional(PreparacaoNacional preparacao,
            NecessidadeNutricionalEnergeticoFilter filtro) {
        double valorEnergetico = preparacao.getIngredientes().stream()
                .mapToDouble(IngredientePreparacaoNacional::getValorEnergetico).sum();
        // Percent is total kcal times 100 over the daily amount: two 250 kcal ingredients give
        // 500, which is 25 against 2000.
        return new TabelaNutricional(valorEnergetico, valorEnergetico * 100 / filtro.getValorEnergetico());
    }

    public TabelaNutricional calculaTabelaNutricional(PreparacaoNacional preparacao) {
        return calculaTabelaNutricional(preparacao, filtroSessao);
    }

    public List<PreparacaoNacionalProvisoria> findPreparacoesProvisorias() {
        return preparacoes.values().stream().filter(PreparacaoNacionalProvisoria.class::isInstance)
                .map(PreparacaoNacionalProvisoria.class::cast).toList();
    }

    public void reprovarPreparacaoProvisoria(PreparacaoNacional preparacao) throws PreparacaoException {
        if (!(preparacao instanceof PreparacaoNacionalProvisoria)) {
            throw new PreparacaoException();
        }
        removePreparacao(preparacao);
    }

    public PreparacaoNacionalProvisoria aprovarPreparacaoProvisoria(PreparacaoNacionalProvisoria preparacao,
            String codigo) throws PreparacaoException, CodigoBarrasDuplicadoException {
        // The copy shares the provisional's ingredient list. It is saved first, so a duplicate
        // code throws before the provisional is removed, and the provisional stays stored.
        PreparacaoNacional definitiva = createPreparacao(preparacao.getNome());
        definitiva.setIngredientes(preparacao.getIngredientes());
        definitiva.setCodigo(codigo);
        savePreparacao(definitiva);
        removePreparacao(preparacao);
        // The returned object is the provisional one, now out of the map but carrying the approved
        // code; the stored definitive copy has its own new id.
        preparacao.setCodigo(codigo);
        return preparacao;
    }

}
