/*
 * Stand-in for Retrofit's Converter (renamed package ui): what a converter factory hands Retrofit
 * for a body type. The tree converts through the obfuscated form of the same interface (k_2).
 */
package ui;

public interface Converter<F, T> {
}
