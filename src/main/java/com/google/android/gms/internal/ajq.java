package com.google.android.gms.internal;

/**
 * The shared state that akx, anz and arf mix in place: bit-sliced words, each bit position
 * holding one lane of the same boolean circuit.
 */
final class ajq {

    long a, b, c, d, e, f, g, h, i, j;
    long k, l, m, n, o, p, q, r, s, t;
    long u, v, w, x, y, z, A, B, C, D;
    long E, F, G, H, I, J, K, L, M, N;
    long O, P, Q, R, S, T, U, V, W, X;
    long Y, Z, aa, ab, ac, ad, ae, af, ag, ah;
    long ai, aj, ak, al, am, an, ao, ap, aq, ar;
    long as, at, au, av, aw, ax, ay, az, aA, aB;
    long aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
    long aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    long aW, aX, aY, aZ, ba, bb, bc, bd, be, bf;
    long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    long bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    long bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ;
    long bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    long bU, bV, bW, bX, bY, bZ, ca, cb, cc, cd;
    long ce, cf, cg, ch, ci, cj, ck, cl, cm, cn;
    long co, cp, cq, cr, cs, ct, cu, cv, cw, cx;
    long cy, cz, cA, cB, cC, cD, cE, cF, cG, cH;
    long cI, cJ, cK, cL, cM;
}
