package cylaza.nacional.model.bean;

/**
 * Preparação nacional aguardando aprovação.
 */
public class PreparacaoNacionalProvisoria extends PreparacaoNacional {

}
