/*
 * Stand-in for the HTTP client library's typed callback (renamed package "api"): told once per
 * call, either of a response (any status) or of a failure to get one.
 */
package api;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
