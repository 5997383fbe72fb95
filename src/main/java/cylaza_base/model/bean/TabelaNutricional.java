/*
 * Immutable result of a nutrition calculation: total kcal, and that total as a percent of a daily
 * amount; for example, 500 kcal against 2000 gives 25.
 */
package cylaza_base.model.bean;

/**
 * Tabela nutricional: kcal e percentual do valor diário.
 */
public class TabelaNutricional {

    private final double valorEnergetico;
    private final double percentualValorDiario;

    public TabelaNutricional(double valorEnergetico, double percentualValorDiario) {
        this.valorEnergetico = valorEnergetico;
        this.percentualValorDiario = percentualValorDiario;
    }

    public double getValorEnergetico() {
        return valorEnergetico;
    }

    public double getPercentualValorDiario() {
        return percentualValorDiario;
    }

}
