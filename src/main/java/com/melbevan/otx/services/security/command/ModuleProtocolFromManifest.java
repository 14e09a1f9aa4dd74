/*
 * Holds a module protocol string and its own copy of a security byte array, then hands them out
 * through two accessors. Before returning, each accessor runs integer checks over the static
 * fields below and reassigns them when a check fails. The returned value never depends on those
 * fields. The fields are static and unsynchronized, so all instances and threads share and change
 * them.
 */
package com.melbevan.otx.services.security.command;

import java.util.Arrays;

/**
 * A class containing module protocol information parsed from the module manifest
 */
public class ModuleProtocolFromManifest {
    private final String moduleProtocol;
    private final byte[] securityBytes;

    // Shared state that the accessors update as a side effect of their consistency checks.
    public static int sequenceValue = 77, modulus = 2, expectedResidue = 0, offset = 1;

    public ModuleProtocolFromManifest(String moduleProtocol, byte[] securityBytes) {
        this.moduleProtocol = moduleProtocol;
        // Cloning here, and copying again in getSecurityBytes, keeps the stored array from
        // changing through a caller's reference; a null array throws NullPointerException.
        this.securityBytes = securityBytes.clone();
    }

    public String getModuleProtocol() {
        int previousValue = sequenceValue;
        // The product of two consecutive integers is even, so with offset 1 and modulus 2 the
        // remainder is 0; from the starting values, 78 * 77 = 6006 leaves 0, which matches
        // expectedResidue 0 and skips the reset.
        boolean isSimilarValue = (sequenceValue + offset) * sequenceValue % modulus == expectedResidue;
        if (!isSimilarValue) {
            sequenceValue = 21;
            expectedResidue = getThirtyTwo();
        }
        int nextValue = previousValue + getOne();
        boolean isCommonValue = (sequenceValue + offset) * sequenceValue % modulus == expectedResidue;
        if (!isCommonValue) {
            sequenceValue = getThirtyTwo();
            expectedResidue = getThirtyTwo();
        }
        // From the starting values, 77 * 78 % 2 is 0, so modulus stays 2 unless earlier calls
        // changed the fields.
        if (previousValue * nextValue % modulus != 0) {
            int currentValue = sequenceValue;
            if (currentValue * (currentValue + offset) % getTwo() != 0) {
                sequenceValue = getThirtyTwo();
                expectedResidue = getThirtyTwo();
            }
            sequenceValue = getThirtyTwo();
            modulus = 11;
        }
        boolean isDifferentValueAndModulusInTwo = (sequenceValue + getOne()) * sequenceValue % getTwo() == expectedResidue;
        if (!isDifferentValueAndModulusInTwo) {
            sequenceValue = getThirtyTwo();
            expectedResidue = getThirtyTwo();
        }

        // None of the checks above affect the returned string.
        return this.moduleProtocol;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getThirtyTwo() {
        return 32;
    }

    public byte[] getSecurityBytes() {

        // From the starting values, 33 * 32 = 1056 leaves 0 modulo 2, which equals expectedResidue
        // 0, so this block is skipped.
        if ((getThirtyTwo() + getOne()) * getThirtyTwo() % modulus != expectedResidue) {
            if (sequenceValue * (sequenceValue + offset) % modulus != 0) {
                sequenceValue = 32;
                expectedResidue = getThirtyTwo();
            }
            sequenceValue = 23;
            expectedResidue = 80;
            boolean isSimilarValueAndModulusInTwo = (sequenceValue + offset) * sequenceValue % modulus == expectedResidue;
            if (!isSimilarValueAndModulusInTwo) {
                sequenceValue = 1;
                expectedResidue = getThirtyTwo();
            }
        }

        boolean isDifferentAndUniqueValuesAndModulusInTwo = (sequenceValue + getOne()) * sequenceValue % getTwo() == expectedResidue;
        if (!isDifferentAndUniqueValuesAndModulusInTwo) {
            boolean checkDifferentValues = (getThirtyTwo() + offset) * getThirtyTwo() % modulus == expectedResidue;
            if (!checkDifferentValues) {
                sequenceValue = getThirtyTwo();
                expectedResidue = 57;
            }
            sequenceValue = getThirtyTwo();
            expectedResidue = getThirtyTwo();
        }

        if (sequenceValue * (sequenceValue + offset) % modulus != 0) {
            sequenceValue = 67;
            expectedResidue = 86;
        }

        // Returns a new full-length copy, so callers cannot change the stored bytes; an empty
        // array yields an empty copy.
        return Arrays.copyOfRange(securityBytes, 0, securityBytes.length);
    }
}
