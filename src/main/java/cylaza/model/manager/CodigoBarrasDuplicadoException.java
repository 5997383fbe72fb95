/*
 * Checked exception with no fields of its own; preparation save, update and approval methods
 * declare it for a duplicate barcode.
 */
package cylaza.model.manager;

public class CodigoBarrasDuplicadoException extends Exception {

    private static final long serialVersionUID = 5711973240985322748L;

}
