package norrovik.maths.six;

import b.b.a.m;

/**
 * Contact screen opened by the sign-up link.
 */
public class Contact extends m {
}
