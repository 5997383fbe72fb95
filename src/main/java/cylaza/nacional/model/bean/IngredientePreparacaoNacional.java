package cylaza.nacional.model.bean;

/**
 * Ingrediente de uma preparação nacional, com as kcal que traz à preparação.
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
