package c.b.b.b.o;

/**
 * Empty subclass: all behavior comes from c.b.b.b.g.a.a_2.
 */
public class h extends c.b.b.b.g.a.a_2 {

}
