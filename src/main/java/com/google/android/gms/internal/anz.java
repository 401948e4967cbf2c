/*
 * Applies one fixed round of Boolean mixing to a shared ajq object. The constructor keeps a
 * reference to that object. Each call to a(byte[], byte[]) reads its fields, recomputes dozens of
 * them in one straight-line run of AND, OR, XOR and AND-with-complement steps, and writes the
 * results back into the same object. Nothing is returned, so a call's whole effect is the field
 * values it leaves in ajq, and any other holder of that reference sees them. Many fields are
 * reused as scratch registers, so the order of statements fixes which value each read sees. A
 * second call starts from whatever state the first call left behind.
 */
package com.google.android.gms.internal;

/**
 * Implements the ajz callback by working only on the ajq instance passed in at construction. It
 * holds no other state, so two anz objects built over the same ajq act on one shared set of
 * fields.
 */
final class anz implements ajz {
    /**
     * The one piece of state kept here: the object whose fields are both read and overwritten by
     * every call to a. The reference is set once in the constructor and never replaced.
     */
    private ajq a;

    /**
     * Stores the given ajq reference as it is, with no copy and no check. Each later call to a
     * mutates that same object.
     */
    anz(ajq state) {
        this.a = state;
    }

    /* Mixes the shared bit-sliced state in place; the byte arrays are not read. */
    @Override
    public final void a(byte[] first, byte[] second) {
        // Every expression in this method is bitwise, so bit i of each result depends only on bit
        // i of its operands. The method therefore evaluates the same Boolean circuit in every bit
        // lane at once. Example for this line: ap = 1011 and I = 0110 give ap & ~I = 1001.
        this.a.ap = this.a.ap & (~this.a.I);
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk = this.a.bk | this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        this.a.aA = this.a.bm ^ this.a.aA;
        this.a.E = this.a.aA ^ this.a.E;
        this.a.aA = this.a.E & this.a.a;
        this.a.bm = this.a.ak & (this.a.aA ^ -1);
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & (this.a.bL ^ -1);
        this.a.bk = this.a.ac & this.a.aA;
        this.a.bW = this.a.a & (this.a.aA ^ -1);
        this.a.aQ = this.a.ak & (this.a.bW ^ -1);
        this.a.am = this.a.ak & (this.a.bW ^ -1);
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & (this.a.bW ^ -1);
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap = this.a.ap | this.a.ac;
        this.a.bW = this.a.ak & (this.a.bW ^ -1);
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        this.a.bJ = this.a.be & (this.a.E ^ -1);
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & (this.a.g ^ -1);
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & (this.a.E ^ -1);
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        this.a.aT = this.a.E | this.a.a;
        this.a.aJ = this.a.ak & (this.a.aT ^ -1);
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & (this.a.aJ ^ -1);
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk = this.a.M | this.a.bk;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        this.a.s = this.a.E & (this.a.a ^ -1);
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & (this.a.ac ^ -1);
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & (this.a.ac ^ -1);
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA = this.a.M | this.a.bA;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & (this.a.bm ^ -1);
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & (this.a.M ^ -1);
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.s = this.a.ak & this.a.s;
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & (this.a.M ^ -1);
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & (this.a.aT ^ -1);
        this.a.aV = this.a.aA ^ this.a.aV;
        // aA is reused a third time. ai & ~E followed by XOR with ai leaves ai & E. With ai = 0111
        // and E = 1100, ai & ~E = 0011, and 0011 ^ 0111 = 0100.
        this.a.aA = this.a.ai & (this.a.E ^ -1);
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & (this.a.g ^ -1);
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & (this.a.aA ^ -1);
        this.a.bR = this.a.a & (this.a.E ^ -1);
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & (this.a.bO ^ -1);
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao = this.a.M | this.a.ao;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL = this.a.M | this.a.bL;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        this.a.br = this.a.bA ^ this.a.br;
        this.a.cf = this.a.br | this.a.cf;
        this.a.ay = this.a.ay & (this.a.br ^ -1);
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & (this.a.M ^ -1);
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & (this.a.ao ^ -1);
        this.a.ao = this.a.bm ^ this.a.ao;
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        this.a.bm = this.a.ao & (this.a.bl ^ -1);
        this.a.bO = this.a.ao & (this.a.bl ^ -1);
        this.a.bH = this.a.ao ^ this.a.bH;
        this.a.ao = this.a.j & (this.a.bE ^ -1);
        this.a.bX = this.a.ao & (this.a.bl ^ -1);
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        // s and aT mask aL by aV and by its complement. Every lane of aL therefore lands in
        // exactly one of the two. Example: aL = 1111 and aV = 0101 give s = 1010 and aT = 0101.
        this.a.s = this.a.aL & (this.a.aV ^ -1);
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & (this.a.aL ^ -1);
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & (this.a.bV ^ -1);
        this.a.am = this.a.j ^ this.a.am;
        this.a.aw = this.a.bE | this.a.j;
        // aw & ~j equals bE & ~j because aw = bE | j. Example: aw = 1110 and j = 1100 give 0010.
        this.a.bu = this.a.aw & (this.a.j ^ -1);
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & (this.a.aL ^ -1);
        this.a.bm = this.a.j & (this.a.bl ^ -1);
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & (this.a.aL ^ -1);
        this.a.bm = this.a.bV ^ this.a.bm;
        this.a.bV = this.a.bE & (this.a.j ^ -1);
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & (this.a.bl ^ -1);
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & (this.a.bl ^ -1);
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        this.a.aQ = this.a.bw ^ this.a.E;
        this.a.aQ = this.a.aQ & (this.a.M ^ -1);
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ = this.a.g | this.a.aQ;
        this.a.bw = this.a.ai & (this.a.E ^ -1);
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an = this.a.g | this.a.an;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS = this.a.g | this.a.aS;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & (this.a.aS ^ -1);
        this.a.ci = this.a.bH ^ this.a.ci;
        this.a.bH = this.a.aS & (this.a.P ^ -1);
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc = this.a.cc | this.a.aS;
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & (this.a.bH ^ -1);
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & (this.a.bH ^ -1);
        this.a.bX = this.a.d & (this.a.bR ^ -1);
        this.a.bX = this.a.by ^ this.a.bX;
        this.a.by = this.a.bH & (this.a.aS ^ -1);
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & (this.a.bB ^ -1);
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & (this.a.bU ^ -1);
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & (this.a.d ^ -1);
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & (this.a.bU ^ -1);
        this.a.bc = this.a.af & (this.a.bc ^ -1);
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        this.a.ao = this.a.d & (this.a.aS ^ -1);
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & (this.a.aS ^ -1);
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & (this.a.aS ^ -1);
        this.a.am = this.a.bV ^ this.a.am;
        this.a.bV = this.a.af & (this.a.aS ^ -1);
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & (this.a.aS ^ -1);
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        this.a.bN = this.a.ax & (this.a.E ^ -1);
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & (this.a.E ^ -1);
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah = this.a.g | this.a.ah;
        this.a.ax = this.a.ax & (this.a.E ^ -1);
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & (this.a.bk ^ -1);
        this.a.bk = this.a.ap ^ this.a.bk;
        this.a.l = this.a.bk ^ this.a.l;
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & (this.a.M ^ -1);
        this.a.ax = this.a.g | this.a.ax;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & (this.a.ax ^ -1);
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        this.a.aR = this.a.D | this.a.aR;
        this.a.aR = this.a.av ^ this.a.aR;
        this.a.av = this.a.aR & (this.a.br ^ -1);
        this.a.aR = this.a.br & (this.a.aR ^ -1);
        this.a.bj = this.a.bj & (this.a.D ^ -1);
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        this.a.bP = this.a.bP & (this.a.D ^ -1);
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & (this.a.br ^ -1);
        this.a.bP = this.a.br & (this.a.bP ^ -1);
        this.a.aR = this.a.T & (this.a.D ^ -1);
        this.a.bj = this.a.aR & (this.a.L ^ -1);
        this.a.av = this.a.aR & (this.a.L ^ -1);
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & (this.a.bg ^ -1);
        this.a.ar = this.a.L | this.a.aQ;
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & (this.a.D ^ -1);
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & (this.a.T ^ -1);
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & (this.a.M ^ -1);
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        this.a.aj = this.a.aq ^ this.a.aj;
        this.a.aq = this.a.F | this.a.aj;
        this.a.bL = this.a.p & (this.a.aj ^ -1);
        this.a.bW = this.a.p & (this.a.aj ^ -1);
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & (this.a.bs ^ -1);
        this.a.bD = this.a.aj ^ this.a.bD;
        this.a.bd = this.a.aj & (this.a.x ^ -1);
        this.a.aH = this.a.p & this.a.bd;
        this.a.bq = this.a.aj & (this.a.bd ^ -1);
        this.a.bk = this.a.F & (this.a.bq ^ -1);
        this.a.aO = this.a.p & (this.a.bd ^ -1);
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & (this.a.aj ^ -1);
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & (this.a.cg ^ -1);
        this.a.bK = this.a.p & (this.a.aj ^ -1);
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        this.a.aT = this.a.bd & (this.a.F ^ -1);
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & (this.a.aj ^ -1);
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & (this.a.F ^ -1);
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & (this.a.bD ^ -1);
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & (this.a.bg ^ -1);
        this.a.bD = this.a.x & (this.a.aj ^ -1);
        this.a.aq = this.a.F & (this.a.bD ^ -1);
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & (this.a.bW ^ -1);
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.aq & (this.a.N ^ -1);
        this.a.aq = this.a.bm ^ this.a.aq;
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & (this.a.bW ^ -1);
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs = this.a.bs | this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & (this.a.N ^ -1);
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.ac = this.a.bJ ^ this.a.ac;
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & (this.a.bJ ^ -1);
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        this.a.be = this.a.be & (this.a.E ^ -1);
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be = this.a.g | this.a.be;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ad = this.a.ax ^ this.a.ad;
        this.a.W = this.a.W & (this.a.ad ^ -1);
        this.a.aN = this.a.ad & (this.a.aN ^ -1);
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & (this.a.ax ^ -1);
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        this.a.Z = this.a.an ^ this.a.Z;
        this.a.bM = this.a.Z ^ this.a.bM;
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        this.a.ax = this.a.Z & (this.a.f ^ -1);
        this.a.be = this.a.ax & (this.a.B ^ -1);
        this.a.at = this.a.ax & (this.a.br ^ -1);
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & (this.a.ax ^ -1);
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & (this.a.br ^ -1);
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & (this.a.br ^ -1);
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & (this.a.B ^ -1);
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & (this.a.B ^ -1);
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        this.a.aH = this.a.ap & (this.a.B ^ -1);
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & (this.a.B ^ -1);
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & (this.a.Z ^ -1);
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        this.a.cg = this.a.ax | this.a.Z;
        this.a.bG = this.a.cg & (this.a.B ^ -1);
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & (this.a.B ^ -1);
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & (this.a.B ^ -1);
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & (this.a.B ^ -1);
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // b, z and H are updated in a chain. Each line uses the result of the previous one as a
        // mask. Example: r = 1100 and b = 1010 give b = 0100; with z = 0001 the next step gives
        // 0100.
        this.a.b = this.a.r & (this.a.b ^ -1);
        this.a.z = this.a.b & (this.a.z ^ -1);
        this.a.z = this.a.H & (this.a.z ^ -1);
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC = this.a.aC | this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        this.a.m = this.a.aC ^ this.a.m;
        this.a.aC = this.a.m & (this.a.aX ^ -1);
        this.a.aC = this.a.aC & (this.a.K ^ -1);
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        this.a.H = this.a.m & (this.a.bi ^ -1);
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H = this.a.H | this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & (this.a.bQ ^ -1);
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & (this.a.u ^ -1);
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & (this.a.e ^ -1);
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & (this.a.bz ^ -1);
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & (this.a.bQ ^ -1);
        this.a.bz = this.a.bz & (this.a.K ^ -1);
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & (this.a.C ^ -1);
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        this.a.az = this.a.H ^ this.a.az;
        this.a.H = this.a.ag & (this.a.az ^ -1);
        this.a.H = this.a.as ^ this.a.H;
        this.a.al = this.a.H ^ this.a.al;
        this.a.H = this.a.F & (this.a.al ^ -1);
        this.a.bi = this.a.N & (this.a.H ^ -1);
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & (this.a.ad ^ -1);
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & (this.a.ad ^ -1);
        this.a.aZ = this.a.H ^ this.a.aZ;
        this.a.aX = this.a.F & (this.a.H ^ -1);
        this.a.ba = this.a.N & (this.a.aX ^ -1);
        this.a.ba = this.a.aX ^ this.a.ba;
        this.a.aX = this.a.N & (this.a.aX ^ -1);
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & (this.a.H ^ -1);
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & (this.a.ad ^ -1);
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & (this.a.aU ^ -1);
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & (this.a.W ^ -1);
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & (this.a.al ^ -1);
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & (this.a.bu ^ -1);
        this.a.bu = this.a.am ^ this.a.bu;
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & (this.a.al ^ -1);
        this.a.ci = this.a.aI ^ this.a.ci;
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & (this.a.bo ^ -1);
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & (this.a.bu ^ -1);
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & (this.a.ci ^ -1);
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & (this.a.bh ^ -1);
        this.a.bh = this.a.aI ^ this.a.bh;
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & (this.a.A ^ -1);
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & (this.a.I ^ -1);
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & (this.a.al ^ -1);
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & (this.a.ad ^ -1);
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        this.a.O = this.a.cc ^ this.a.O;
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & (this.a.F ^ -1);
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & (this.a.ad ^ -1);
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv = this.a.aL | this.a.bv;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & (this.a.bi ^ -1);
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & (this.a.ad ^ -1);
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & (this.a.aL ^ -1);
        this.a.bu = this.a.W ^ this.a.bu;
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & (this.a.ad ^ -1);
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & (this.a.bm ^ -1);
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm = this.a.aL | this.a.bm;
        this.a.bm = this.a.ap ^ this.a.bm;
        this.a.ai = this.a.bm ^ this.a.ai;
        // (E | ai) ^ ai equals E & ~ai. Example: E = 1100 and ai = 1010 give 1110 ^ 1010 = 0100.
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & (this.a.E ^ -1);
        this.a.aU = this.a.ai & (this.a.bs ^ -1);
        this.a.aq = this.a.ai & (this.a.E ^ -1);
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & (this.a.E ^ -1);
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & (this.a.aL ^ -1);
        this.a.bo = this.a.am ^ this.a.bo;
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & (this.a.ag ^ -1);
        this.a.az = this.a.as ^ this.a.az;
        this.a.ab = this.a.az ^ this.a.ab;
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & (this.a.L ^ -1);
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & (this.a.L ^ -1);
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & (this.a.L ^ -1);
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & (this.a.D ^ -1);
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & (this.a.T ^ -1);
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & (this.a.T ^ -1);
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & (this.a.D ^ -1);
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & (this.a.L ^ -1);
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & (this.a.bT ^ -1);
        this.a.ba = this.a.c & (this.a.bT ^ -1);
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & (this.a.bT ^ -1);
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & (this.a.c ^ -1);
        this.a.aX = this.a.c & (this.a.ce ^ -1);
        this.a.aX = this.a.aX & (this.a.k ^ -1);
        this.a.aZ = this.a.ab & (this.a.D ^ -1);
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & (this.a.ar ^ -1);
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & (this.a.bg ^ -1);
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & (this.a.aR ^ -1);
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        this.a.bN = this.a.e & (this.a.A ^ -1);
        this.a.z = this.a.e & (this.a.bN ^ -1);
        this.a.am = this.a.Y & (this.a.z ^ -1);
        this.a.as = this.a.Y & (this.a.bN ^ -1);
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        this.a.bN = this.a.Y & (this.a.bN ^ -1);
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & (this.a.e ^ -1);
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & (this.a.bK ^ -1);
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & (this.a.e ^ -1);
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & (this.a.e ^ -1);
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & (this.a.e ^ -1);
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & (this.a.aQ ^ -1);
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & (this.a.h ^ -1);
        this.a.ar = this.a.av ^ this.a.ar;
        this.a.q = this.a.ar ^ this.a.q;
        // ar = q & ~G, and the next line makes it G ^ ar, which equals G | q. Example: q = 1100
        // and G = 1010 give 0100 ^ 1010 = 1110.
        this.a.ar = this.a.q & (this.a.G ^ -1);
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & (this.a.G ^ -1);
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & (this.a.aQ ^ -1);
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & (this.a.az ^ -1);
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & (this.a.L ^ -1);
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & (this.a.h ^ -1);
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & (this.a.ai ^ -1);
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & (this.a.bo ^ -1);
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & (this.a.E ^ -1);
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & (this.a.ai ^ -1);
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & (this.a.E ^ -1);
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & (this.a.E ^ -1);
        this.a.az = this.a.az & (this.a.E ^ -1);
        this.a.az = this.a.aE ^ this.a.az;
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & (this.a.aK ^ -1);
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.X = this.a.aC ^ this.a.X;
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI = this.a.bE | this.a.bI;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU = this.a.X | this.a.bU;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU = this.a.bU & (this.a.bE ^ -1);
        this.a.bO = this.a.bO & (this.a.X ^ -1);
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw = this.a.bE | this.a.aw;
        this.a.aw = this.a.bO ^ this.a.aw;
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & (this.a.o ^ -1);
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & (this.a.a ^ -1);
        this.a.bI = this.a.i & (this.a.bI ^ -1);
        this.a.bZ = this.a.ac & (this.a.a ^ -1);
        this.a.ch = this.a.ac & (this.a.a ^ -1);
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & (this.a.aW ^ -1);
        this.a.ao = this.a.ac & (this.a.a ^ -1);
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & (this.a.a ^ -1);
        this.a.bx = this.a.ac & (this.a.a ^ -1);
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & (this.a.a ^ -1);
        this.a.n = this.a.n & (this.a.X ^ -1);
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n = this.a.bE | this.a.n;
        this.a.n = this.a.au ^ this.a.n;
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & (this.a.X ^ -1);
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & (this.a.c ^ -1);
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & (this.a.c ^ -1);
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & (this.a.aO ^ -1);
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & (this.a.k ^ -1);
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & (this.a.I ^ -1);
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV = this.a.bV | this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & (this.a.c ^ -1);
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & (this.a.k ^ -1);
        this.a.cg = this.a.n ^ this.a.cg;
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & (this.a.aI ^ -1);
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & (this.a.I ^ -1);
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & (this.a.aO ^ -1);
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & (this.a.A ^ -1);
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H = this.a.H | this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & (this.a.ce ^ -1);
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & (this.a.c ^ -1);
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        this.a.ag = this.a.aK & (this.a.ag ^ -1);
        this.a.ag = this.a.bz ^ this.a.ag;
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf = this.a.J | this.a.cf;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & (this.a.J ^ -1);
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax = this.a.J | this.a.ax;
        this.a.ax = this.a.aT ^ this.a.ax;
        this.a.aT = this.a.t & (this.a.J ^ -1);
        this.a.be = this.a.t & (this.a.aT ^ -1);
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & (this.a.B ^ -1);
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & (this.a.J ^ -1);
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        this.a.g = this.a.cf ^ this.a.g;
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & (this.a.g ^ -1);
        this.a.bW = this.a.aa & (this.a.bW ^ -1);
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & (this.a.ai ^ -1);
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        this.a.ce = this.a.J & (this.a.B ^ -1);
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & (this.a.ce ^ -1);
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & (this.a.l ^ -1);
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & (this.a.bA ^ -1);
        this.a.bA = this.a.an ^ this.a.bA;
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & (this.a.bF ^ -1);
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & (this.a.bF ^ -1);
        this.a.aX = this.a.ci ^ this.a.aX;
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & (this.a.bF ^ -1);
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & (this.a.bF ^ -1);
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        this.a.bi = this.a.J & (this.a.t ^ -1);
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & (this.a.d ^ -1);
        this.a.ci = this.a.bi & (this.a.B ^ -1);
        this.a.bV = this.a.bi & (this.a.B ^ -1);
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & (this.a.ag ^ -1);
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        this.a.n = this.a.J & (this.a.B ^ -1);
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & (this.a.d ^ -1);
        this.a.n = this.a.J & (this.a.B ^ -1);
        this.a.n = this.a.af & (this.a.n ^ -1);
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.bA = this.a.bV | this.a.af;
    }
}
