/*
 * Shares one SecureRandom instance through a single static field.
 */
package app.util6;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
