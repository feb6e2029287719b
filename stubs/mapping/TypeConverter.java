/*
 * Stand-in for the HTTP client library's type converter (renamed package mapping): converts values
 * of the type it is registered for. The tree only registers it.
 */
package mapping;

public interface TypeConverter {
}
