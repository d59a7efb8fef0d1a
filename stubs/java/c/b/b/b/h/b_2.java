package c.b.b.b.h;

/** Stand-in for Material's ExpandableWidget under its shrunk name; a() is isExpanded. */
public interface b_2 {
    boolean a();
}
