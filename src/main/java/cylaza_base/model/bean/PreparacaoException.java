package cylaza_base.model.bean;

/**
 * Dados inválidos de uma preparação.
 */
public class PreparacaoException extends Exception {

    private static final long serialVersionUID = 1L;

}
