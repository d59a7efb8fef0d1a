package c.b.b.a.e.a;

/** Stand-in for the ads SDK's reward item under its shrunk name. */
public class gg {
}
