/*
 * Mutable bean holding one ingredient's energy in kcal; the service sums these values across a
 * preparation's ingredients.
 */
package cylaza.nacional.model.bean;

/**
 * Ingrediente de uma preparação nacional.
 */
public class IngredientePreparacaoNacional {

    private double valorEnergetico;

    public double getValorEnergetico() {
        return valorEnergetico;
    }

    public void setValorEnergetico(double valorEnergetico) {
        this.valorEnergetico = valorEnergetico;
    }

}
