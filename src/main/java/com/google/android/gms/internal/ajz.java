package com.google.android.gms.internal;

/**
 * One mixing step over a shared ajq state; the two buffers are the input and output blocks.
 */
interface ajz {
    void a(byte[] inBlock, byte[] outBlock);
}
