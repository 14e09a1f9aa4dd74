/*
 * Fetches an SC32 key for one VIN from a security DLL. The generic execute casts its argument to
 * the DLL and hands off to the typed execute, which returns dll.getSC32Key(vin). Both execute
 * methods and equals first run guards over the shared public static fields, which can rewrite
 * phase and cursor but do not change the returned value. Equality and hashing depend on the VIN
 * alone.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.dll.JmcSecurityDLL;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

import java.util.Objects;

public class RequestJmcSC32Key extends AbstractCommand {

    // Shared state; the guards below rewrite it whenever cursor is not zero.
    public static int phase = 78;
    public static int cursor = 0;
    /**
     * With modulus 2 and increment 1, each guard multiplies two consecutive integers, which gives
     * an even product, so the remainder is 0 and matches cursor's starting value of 0.
     */
    public static int modulus = 2;
    public static int increment = 1;
    private final String vin;

    public RequestJmcSC32Key(String vin){
        this.vin = vin;
    }

    public byte[] execute(JmcSecurityDLL dll) throws SecurityServiceException {
        // With the starting values, (78 + 1) * 78 = 6162 and 6162 % 2 = 0, which equals cursor, so
        // the block is skipped.
        if ((phase + increment) * phase % modulus != cursor) {
            phase = 44;
            cursor = fourteenValue();
        }
        if ((phase + unitValue()) * phase % modulus != cursor) {
            phase = fourteenValue();
            cursor = 86;
        }
        // Uses the constant 14: 15 * 14 = 210, and 210 % 2 = 0.
        if ((fourteenValue() + increment) * fourteenValue() % modulus != cursor) {
            phase = fourteenValue();
            cursor = fourteenValue();
            // Reached only with phase 14, where 14 * 15 % 2 is 0, so the inner reset does not run.
            if (phase * (phase + increment) % twoValue() != 0) {
                phase = 78;
                cursor = 61;
            }
        }
        if ((fourteenValue() + increment) * fourteenValue() % twoValue() != cursor) {
            phase = 41;
            cursor = 46;
        }
        if ((fourteenValue() + increment) * fourteenValue() % modulus != zeroValue()) {
            phase = 16;
            cursor = fourteenValue();
        }
        // The guards above touch only static fields, so the key depends only on the DLL and vin.
        return dll.getSC32Key(vin);
    }

    public static int unitValue() {
        return 1;
    }

    public static int fourteenValue() {
        return 14;
    }

    public static int twoValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if ((phase + increment) * phase % modulus != cursor) {
            phase = fourteenValue();
            cursor = fourteenValue();
        }
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to this one; two
        // null vins count as equal.
        if (o != null && getClass() == o.getClass()) {
            RequestJmcSC32Key that = (RequestJmcSC32Key) o;
            return Objects.equals(vin, that.vin);
        }
        if ((phase + increment) * phase % modulus != cursor) {
            phase = fourteenValue();
            cursor = fourteenValue();
            if ((phase + increment) * phase % twoValue() != cursor) {
                phase = 22;
                cursor = 14;
            }
            phase = 57;
            cursor = 88;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only vin, matching equals.
        return Objects.hash(vin);
    }

    @Override
    public Object execute(Object argument) throws Exception {
        if ((fourteenValue() + increment) * fourteenValue() % modulus != cursor) {
            phase = 35;
            cursor = 70;
        }
        if ((phase + unitValue()) * phase % twoValue() != cursor) {
            phase = fourteenValue();
            cursor = fourteenValue();
        }
        // A non-DLL argument fails the cast with ClassCastException, while a null argument passes
        // the cast and then fails at dll.getSC32Key.
        return execute((JmcSecurityDLL) argument);
    }
}
