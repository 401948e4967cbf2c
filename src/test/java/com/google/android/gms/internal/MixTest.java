package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/**
 * The three mixes, run through ajz on an ajq state, against what their comments state.
 */
public class MixTest {

    private static ajq randomState(long seed) throws Exception {
        Random random = new Random(seed);
        ajq state = new ajq();
        for (Field field : ajq.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void akxEndsWithCcAsBsOrBkAndUAsTheComplementOfBk() throws Exception {
        ajq state = randomState(1);
        ajz mix = new akx(state);
        mix.a(new byte[16], new byte[16]);
        assertEquals(state.bs | state.bK, state.cc);
        assertEquals(~state.bK, state.U);
    }

    @Test
    public void anzEndsWithBaBuiltFromAtBJAndAf() throws Exception {
        ajq state = randomState(2);
        ajz mix = new anz(state);
        mix.a(null, null);
        assertEquals(state.aT ^ (state.B | state.J), state.bV);
        assertEquals(state.bV | state.af, state.bA);
    }

    @Test
    public void arfFoldsTheWorkedLowBitsIntoF() throws Exception {
        ajq state = new ajq();
        state.aD = 0b1100;
        state.aF = 0b1010;
        state.ci = 0b0110;
        state.bK = 0b0001;
        new arf(state).a(null, null);
        // F started at 0, so it holds the third step's 0001.
        assertEquals(0b0001, state.F & 0b1111);
    }

    /**
     * Bit i of every result depends only on bit i of the fields, and the buffers are not read:
     * mixing a state spliced from two states by a mask gives the two results spliced by that mask.
     */
    @Test
    public void eachMixIsBitSlicedAndIgnoresItsBuffers() throws Exception {
        long mask = 0x00FF00FF0F0F3355L;
        for (int kind = 0; kind < 3; kind++) {
            ajq x = randomState(10 + kind);
            ajq y = randomState(20 + kind);
            ajq spliced = new ajq();
            for (Field field : ajq.class.getDeclaredFields()) {
                field.setLong(spliced, (field.getLong(x) & mask) | (field.getLong(y) & ~mask));
            }
            mix(kind, x).a(new byte[] {1, 2}, null);
            mix(kind, y).a(null, new byte[0]);
            mix(kind, spliced).a(new byte[32], new byte[32]);
            for (Field field : ajq.class.getDeclaredFields()) {
                long expected = (field.getLong(x) & mask) | (field.getLong(y) & ~mask);
                assertEquals("mix " + kind + " field " + field.getName(), expected, field.getLong(spliced));
            }
        }
    }

    private static ajz mix(int kind, ajq state) {
        return kind == 0 ? new akx(state) : kind == 1 ? new anz(state) : new arf(state);
    }
}
