package c.b.b.b.g;

/** Stand-in for Material's CircularRevealFrameLayout under its shrunk name. */
public class b_2 {
}
