/*
 * Mutable bean for a preparation: the service sets id on save, codigo is the barcode that must be
 * unique among stored entries, and the ingredient list is summed for nutrition. The provisional
 * subclass reuses all of these fields.
 */
package cylaza.nacional.model.bean;

import java.util.List;

/**
 * Preparação nacional.
 */
public class PreparacaoNacional {

    private Long id;
    private String nome;
    private String codigo;
    private List<IngredientePreparacaoNacional> ingredientes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public List<IngredientePreparacaoNacional> getIngredientes() {
        return ingredientes;
    }

    public void setIngredientes(List<IngredientePreparacaoNacional> ingredientes) {
        this.ingredientes = ingredientes;
    }

}
