package cylaza_base.model.bean;

/**
 * Filtro de preparações por nome ou código de barras.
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
