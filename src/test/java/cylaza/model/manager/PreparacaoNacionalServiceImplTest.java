/*
 * Exercises the in-memory service through save, search, update, remove, nutrition percent and the
 * approve/reject flow, relying on ids issued in save order starting at 1.
 */
package cylaza.model.manager;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import cylaza.nacional.model.bean.PreparacaoNacionalProvisoria;

import cylaza_base.model.bean.PreparacaoException;
import cylaza_base.model.bean.PreparacaoFilter;

public class PreparacaoNacionalServiceImplTest {

    private final PreparacaoNacionalService service =
            new PreparacaoNacionalServiceImpl(new NecessidadeNutricionalEnergeticoFilter(2000));
    /**
     * Starts with a null term, which matches every definitive entry until a test sets one.
     */
    private final PreparacaoFilter filtro = PreparacaoFilter.createNomeCodigoFilter();

    @Test
    public void salvaBuscaRemove() throws Exception {
        var p = service.createPreparacao("Arroz doce");
        var q = service.createPreparacao("Feijao");
        p.setCodigo("7");
        service.savePreparacao(p);
        service.savePreparacao(q);
        filtro.setNomeCodigo("doce");
        // Matches by name substring; "7" below matches by exact code instead.
        assertEquals(List.of(p), service.findPreparacoes(filtro));
        filtro.setNomeCodigo("7");
        assertEquals(List.of(p), service.findPreparacoes(filtro));
        // Re-saving p with its own code passes because the duplicate check skips the same id.
        assertEquals(p, service.updatePreparacao(p));
        q.setCodigo("7");
        assertThrows(CodigoBarrasDuplicadoException.class, () -> service.updatePreparacao(q));
        // The blank name is rejected, but only after the save has taken id 3.
        assertThrows(PreparacaoException.class, () -> service.savePreparacao(service.createPreparacao(" ")));
        service.removePreparacao(p);
        // p got id 1 and q got id 2, in save order.
        assertNull(service.findPreparacaoById(1L));
        assertEquals(q, service.findPreparacaoById(2L));
    }

    @Test
    public void calculaTabelaNutricional() {
        var p = service.createPreparacao("Bolo");
        var i = service.createIngredientePreparacao();
        i.setValorEnergetico(250);
        p.setIngredientes(List.of(i, i));
        // Two 250 kcal ingredients total 500; 500*100/2000 is 25, and against 1000 it is 50.
        assertEquals(25, service.calculaTabelaNutricional(p).getPercentualValorDiario(), 0);
        assertEquals(50, service.calculaTabelaNutricional(p,
                new NecessidadeNutricionalEnergeticoFilter(1000)).getPercentualValorDiario(), 0);
    }

    @Test
    public void aprovaReprova() throws Exception {
        var p = (PreparacaoNacionalProvisoria) service.createPreparacaoProvisoria("Sopa");
        var q = (PreparacaoNacionalProvisoria) service.createPreparacaoProvisoria("Pure");
        service.savePreparacao(p);
        service.savePreparacao(q);
        // Approval stores a definitive copy with code "1" under id 3, so approving q with the same
        // code fails on that copy and leaves q stored.
        service.aprovarPreparacaoProvisoria(p, "1");
        assertThrows(CodigoBarrasDuplicadoException.class, () -> service.aprovarPreparacaoProvisoria(q, "1"));
        assertEquals(List.of(q), service.findPreparacoesProvisorias());
        // The definitive copy of "Sopa" is the only non-provisional entry, so it is the single
        // result.
        var d = service.findPreparacoes(filtro).get(0);
        assertEquals("Sopa", d.getNome());
        service.reprovarPreparacaoProvisoria(q);
        assertNull(service.findPreparacaoById(2L));
        // d is definitive, so rejection refuses it.
        assertThrows(PreparacaoException.class, () -> service.reprovarPreparacaoProvisoria(d));
    }

}
