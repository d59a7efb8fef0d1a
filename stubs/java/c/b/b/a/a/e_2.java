package c.b.b.a.a;

/** Stand-in for the ads SDK's AdSize under its shrunk name. */
public class e_2 {
    public e_2(int width, int height) {
    }
}
