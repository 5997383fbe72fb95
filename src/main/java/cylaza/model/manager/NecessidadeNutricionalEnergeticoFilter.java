/*
 * Holds one daily energy amount in kcal, fixed at construction; the service divides by it to get
 * percent of daily value.
 */
package cylaza.model.manager;

/**
 * Necessidade energética diária (kcal).
 */
public class NecessidadeNutricionalEnergeticoFilter {

    private final double valorEnergetico;

    public NecessidadeNutricionalEnergeticoFilter(double valorEnergetico) {
        this.valorEnergetico = valorEnergetico;
    }

    public double getValorEnergetico() {
        return valorEnergetico;
    }

}
