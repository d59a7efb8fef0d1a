package c.b.b.b.o;

/**
 * Empty subclass: all behavior comes from c.b.b.b.g.b_2.
 */
public class i extends c.b.b.b.g.b_2 {

}
