/*
 * Stand-in for Retrofit's Converter (renamed package "conversion"): turns a response body into a
 * value (null when there is none).
 */
package conversion;

public interface ResponseConverter {
    Object mapResponse(Object body);
}
