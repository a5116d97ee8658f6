/*
 * Holds two public static int values, 1 and 789, shared across the app.
 */
package com.example.ControlPresencia.data;

public class Statics {
    public static int VERSION = 1;
    public static int INTENTCODE =789;
}
