package norrovik.maths.six;

import b.b.a.m;

/**
 * Contact screen named by the sign-up link's intent, which is never started.
 */
public class Contact extends m {
}
