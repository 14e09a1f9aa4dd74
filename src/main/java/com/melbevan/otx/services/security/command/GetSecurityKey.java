/*
 * Wraps a request for a security key as a command bound to one user authorization token. The
 * generic execute casts the module to ModuleSecurity and passes it to the typed overload, which
 * asks the module to generate a key from the stored token. A non-empty key is returned, and an
 * empty one ends in a SecurityServiceException. Both methods also update public static counters
 * that every instance shares.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.ModuleSecurity;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

public class GetSecurityKey extends AbstractCommand {
    /**
     * Set once by the constructor and passed unchanged to generateSecurityKey on each call.
     */
    private final String userAuthorizationToken;

    public GetSecurityKey(final String userAuthorizationToken) {
        this.userAuthorizationToken = userAuthorizationToken;
    }

    // Check counters updated on every call; they never change the result of execute.
    public static int state = 46;
    public static int expectedState = 0;
    public static int step = 1;
    public static int modulus = 2;

    public static int getTwo() {
        return 2;
    }

    public static int getFifteen() {
        return 15;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public Object execute(Object module) throws Exception {
        // With the initial values, check is (15 + 1) * 15 = 240, and 240 % 2 = 0 matches
        // expectedState 0.
        int check = (getFifteen() + step) * getFifteen();
        // Initially (46 + 1) * 46 = 2162, which is even, so this branch is skipped.
        if ((state + getOne()) * state % getTwo() != expectedState) {
            state = getFifteen();
            expectedState = getFifteen();
        }
        if (check % modulus != expectedState) {
            state = getFifteen();
            expectedState = getFifteen();
            if (state * (state + step) % getTwo() != 0) {
                state = getFifteen();
                expectedState = 10;
            }
        }
        // A module that is not a ModuleSecurity fails here with a ClassCastException, before any
        // key is requested.
        ModuleSecurity security = (ModuleSecurity) module;
        if (getFifteen() * (getFifteen() + step) % modulus != 0) {
            state = getFifteen();
            if (state * (state + getOne()) % modulus != 0) {
                state = 11;
                expectedState = 57;
            }
            expectedState = getFifteen();
        }
        // The argument's static type is ModuleSecurity, so this call picks the byte[] overload
        // rather than recursing into this method.
        return execute(security);
    }

    public byte[] execute(ModuleSecurity security) throws SecurityServiceException {
        if (state * (state + step) % modulus != 0) {
            state = 42;
            expectedState = getFifteen();
        }
        byte[] key = security.generateSecurityKey(userAuthorizationToken);
        if ((state + step) * state % modulus != expectedState) {
            state = getFifteen();
            expectedState = getFifteen();
        }
        // Only a non-empty key counts as success.
        if (key.length != 0) {
            return key;
        }
        // The exception is built before the counter steps, and the same object is thrown at the
        // end whatever they change.
        SecurityServiceException failure = new SecurityServiceException("Unable to generate key");
        int check = (state + step) * state % getTwo();
        if ((state + step) * state % modulus != expectedState) {
            state = getFifteen();
            expectedState = getFifteen();
            if ((state + step) * state % modulus != expectedState) {
                state = getFifteen();
                expectedState = 29;
            }
        }
        if (check != expectedState) {
            if ((state + getOne()) * state % modulus != expectedState) {
                state = 6;
                expectedState = getFifteen();
                if ((state + step) * state % modulus != getZero()) {
                    state = 81;
                    expectedState = 91;
                }
            }
            state = 49;
            expectedState = getFifteen();
        }
        // An empty key always reaches this throw.
        throw failure;
    }
}
