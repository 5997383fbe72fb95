package cylaza_base.model.bean;

/**
 * Filtro de preparações por parte do nome ou código de barras inteiro; null não filtra.
 */
public class PreparacaoFilter {

    private String nomeCodigo;

    public static PreparacaoFilter createNomeCodigoFilter() {
        return new PreparacaoFilter();
    }

    public String getNomeCodigo() {
        return nomeCodigo;
    }

    public void setNomeCodigo(String nomeCodigo) {
        this.nomeCodigo = nomeCodigo;
    }

}
