/*
 * Stand-in for a renamed library holder of two settings (package "config"): an int and a flag,
 * as given.
 */
package config;

public final class ConfigHolder {
    public final int value;
    public final boolean flag;

    public ConfigHolder(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
