/*
 * Stand-in for a class of the scanning SDK under its obfuscated name (package Ta), which
 * PayloadHolder's kind-6 constructor takes and keeps; nothing calls its members.
 */
package Ta;

public class f_2 {
}
