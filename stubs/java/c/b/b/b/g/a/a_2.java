package c.b.b.b.g.a;

/** Stand-in for Material's CircularRevealCardView under its shrunk name. */
public class a_2 {
}
