/*
 * Advances a shared ajq state through one fixed sequence of bitwise assignments. akx keeps the ajq
 * reference it is built with, and each call to a rewrites dozens of that object's fields in place.
 * Every statement combines fields with AND, OR, XOR or complement only, so each bit of a result
 * depends only on the same bit of its inputs, with no carries, shifts or overflow. Many fields
 * serve both as values held on entry and as scratch slots reused partway through, so the statement
 * order is the computation itself. Results stay in the ajq fields for whatever reads that object
 * next.
 */
package com.google.android.gms.internal;

/**
 * Implements ajz with no state of its own besides the ajq reference. Two akx objects built on the
 * same ajq therefore act on the same fields, and each call starts from whatever those fields hold
 * at that moment.
 */
final class akx implements ajz {
    /**
     * Every read and write in a goes through this reference. The object is shared with whoever
     * passed it in, so its fields change under them with each call.
     */
    private ajq a;

    /**
     * Keeps the reference as given rather than copying the object. Nothing is dereferenced here,
     * so a null state would only surface when a first touches a field.
     */
    akx(ajq state) {
        this.a = state;
    }

    // One bitsliced round over the state's word fields; the byte buffers are not touched here.
    @Override
    public final void a(byte[] inBlock, byte[] outBlock) {
        // x ^ -1 flips every bit, because -1 has all bits set, so a & (b ^ -1) reads as a AND NOT
        // b throughout. These three statements give aN = ((aR ^ aN) & NOT br) ^ C, starting from
        // the aN held on entry. With single bits aR=1, aN=0, br=0 and C=1, the steps yield 1, then
        // 1, then 0.
        this.a.aN = this.a.aR ^ this.a.aN;
        this.a.aN = this.a.aN & (this.a.br ^ -1);
        this.a.aN = this.a.C ^ this.a.aN;
        // ao, U and the other fields read here still hold their entry values, so these XORs carry
        // that state forward. The fresh aN is folded into ao, gated by bt, mixed with cv, and then
        // folded into U.
        this.a.ao = this.a.aN ^ this.a.ao;
        this.a.ao = this.a.bt & (this.a.ao ^ -1);
        this.a.ao = this.a.cv ^ this.a.ao;
        this.a.U = this.a.ao ^ this.a.U;
        // ao, cv, bt, aN and C get new meanings here. This works only because their previous
        // values were last read just above; moving any of these writes upward would feed the wrong
        // operand into the chain that builds U.
        this.a.ao = this.a.U & (this.a.ci ^ -1);
        this.a.cv = this.a.M & this.a.ao;
        this.a.bt = this.a.M & (this.a.U ^ -1);
        this.a.aN = this.a.M & this.a.U;
        this.a.C = this.a.U & this.a.ci;
        // Since C is U & ci, ci & NOT C reduces to ci & NOT U. With ci=1 and U=1, C is 1 and aR is
        // 0; with ci=1 and U=0, C is 0 and aR is 1.
        this.a.aR = this.a.ci & (this.a.C ^ -1);
        this.a.bB = this.a.C ^ this.a.bB;
        this.a.aN = this.a.C ^ this.a.aN;
        // H must take ay & aN before the next statement widens aN with ay. Swapped, H would become
        // ay & (aN | ay), which is just ay.
        this.a.H = this.a.ay & this.a.aN;
        this.a.aN = this.a.aN | this.a.ay;
        this.a.cD = this.a.M & this.a.C;
        this.a.cD = this.a.U ^ this.a.cD;
        this.a.cD = this.a.cD | this.a.ay;
        this.a.cr = this.a.C ^ this.a.cr;
        // cr has just absorbed C. aw and aH take the AND and the OR of it with ay, then both fold
        // in bB, giving a pair of related masks that are later combined with E and ac.
        this.a.aw = this.a.ay & this.a.cr;
        this.a.aw = this.a.bB ^ this.a.aw;
        this.a.aH = this.a.cr | this.a.ay;
        this.a.aH = this.a.bB ^ this.a.aH;
        this.a.ag = this.a.U ^ this.a.ag;
        this.a.ag = this.a.ay & this.a.ag;
        this.a.ag = this.a.cr ^ this.a.ag;
        this.a.ag = this.a.ag & (this.a.E ^ -1);
        // cr is reused: its earlier value was last read on the lines above, and from here it holds
        // U | ci as the base for the next masks.
        this.a.cr = this.a.U | this.a.ci;
        this.a.bB = this.a.M & (this.a.cr ^ -1);
        this.a.bB = this.a.ci ^ this.a.bB;
        this.a.bB = this.a.ay & this.a.bB;
        this.a.cF = this.a.M & this.a.cr;
        this.a.cF = this.a.aR ^ this.a.cF;
        this.a.aQ = this.a.ay | this.a.cF;
        this.a.aQ = this.a.bp ^ this.a.aQ;
        this.a.bB = this.a.cF ^ this.a.bB;
        this.a.bB = this.a.bB & (this.a.E ^ -1);
        // cF was already folded with aR and widened by ay above, so M & cr is taken again before
        // cr is narrowed on the next statement.
        this.a.cF = this.a.M & this.a.cr;
        // Narrowing U | ci by NOT ci leaves U & NOT ci, the same value ao received from U and ci
        // near the top. For example, U=1 and ci=0 give 1, while U=1 and ci=1 give 0.
        this.a.cr = this.a.cr & (this.a.ci ^ -1);
        this.a.cF = this.a.cr ^ this.a.cF;
        this.a.cF = this.a.ay | this.a.cF;
        this.a.bp = this.a.M & (this.a.cr ^ -1);
        this.a.bp = this.a.ao ^ this.a.bp;
        this.a.bp = this.a.bp & (this.a.ay ^ -1);
        // U and ci are unchanged since aR was built from them, so aV here equals aR, that is ci &
        // NOT U. g absorbs it, and g & NOT ay then seeds both av and aQ.
        this.a.aV = this.a.ci & (this.a.U ^ -1);
        this.a.g = this.a.aV ^ this.a.g;
        this.a.av = this.a.g & (this.a.ay ^ -1);
        this.a.av = this.a.bt ^ this.a.av;
        // E and ac act as gates in this stretch using the values they held on entry. Both are only
        // reassigned much further down, so every gate before that reassignment sees the entry
        // value.
        this.a.av = this.a.E | this.a.av;
        this.a.av = this.a.aQ ^ this.a.av;
        this.a.aQ = this.a.g & (this.a.ay ^ -1);
        this.a.aQ = this.a.U ^ this.a.aQ;
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bt = this.a.M & this.a.aV;
        this.a.bt = this.a.cr ^ this.a.bt;
        this.a.bp = this.a.bt ^ this.a.bp;
        this.a.bp = this.a.E | this.a.bp;
        // cr now holds U ^ ci. It feeds cv and cD and two M & NOT cr products, and M & cr is taken
        // from it again below.
        this.a.cr = this.a.U ^ this.a.ci;
        this.a.cv = this.a.cr ^ this.a.cv;
        this.a.cD = this.a.cv ^ this.a.cD;
        this.a.ag = this.a.cD ^ this.a.ag;
        this.a.cD = this.a.M & (this.a.cr ^ -1);
        this.a.cD = this.a.aR ^ this.a.cD;
        this.a.cF = this.a.cD ^ this.a.cF;
        this.a.bp = this.a.cF ^ this.a.bp;
        this.a.cF = this.a.M & (this.a.cr ^ -1);
        this.a.cF = this.a.ao ^ this.a.cF;
        this.a.cF = this.a.ay & this.a.cF;
        this.a.cF = this.a.g ^ this.a.cF;
        this.a.cF = this.a.cF & (this.a.E ^ -1);
        this.a.cF = this.a.aw ^ this.a.cF;
        // ac gates the negation of cF, so wherever an ac bit is 0 the result is 0, whatever cF
        // built up. The next group uses ac un-negated in the same way on aw.
        this.a.cF = this.a.ac & (this.a.cF ^ -1);
        this.a.aw = this.a.M & this.a.cr;
        this.a.aw = this.a.ao ^ this.a.aw;
        this.a.aw = this.a.aw & (this.a.ay ^ -1);
        this.a.aw = this.a.C ^ this.a.aw;
        this.a.aw = this.a.aw & (this.a.E ^ -1);
        this.a.aw = this.a.aH ^ this.a.aw;
        this.a.aw = this.a.aw & this.a.ac;
        this.a.aw = this.a.bp ^ this.a.aw;
        // bz is the first field holding an entry value to receive the result of the U, ci, M, ay,
        // E and ac work. From here the new bz selects among bN, bw, X, ai, by, bU, an and bQ.
        this.a.bz = this.a.aw ^ this.a.bz;
        this.a.bN = this.a.bN & this.a.bz;
        this.a.bN = this.a.aa ^ this.a.bN;
        // aa becomes (bz & bw) ^ aM from the bw and aM held on entry. The same pair of fields is
        // overwritten with X masks a few statements later, so this read has to come first.
        this.a.aa = this.a.bz & this.a.bw;
        this.a.aa = this.a.aM ^ this.a.aa;
        this.a.X = this.a.bz & this.a.X;
        this.a.X = this.a.i ^ this.a.X;
        this.a.X = this.a.cf & this.a.X;
        this.a.ai = this.a.bz | this.a.ai;
        this.a.ai = this.a.bw ^ this.a.ai;
        this.a.X = this.a.ai ^ this.a.X;
        // M is still its entry value here, because M is not written until after j is updated
        // further down; X therefore mixes in the entry M.
        this.a.X = this.a.X ^ this.a.M;
        // Six masks of X and am are taken in a row. With X=1100 and am=1010 in binary, they give
        // ai=1000, bw=0010, i=0100, aw=0110, bp=1110 and aH=0010. bw and aH agree because am & NOT
        // (X & am) reduces to am & NOT X.
        this.a.ai = this.a.X & this.a.am;
        this.a.bw = this.a.am & (this.a.ai ^ -1);
        this.a.i = this.a.X & (this.a.am ^ -1);
        this.a.aM = this.a.o & this.a.X;
        this.a.aw = this.a.X ^ this.a.am;
        this.a.bp = this.a.am | this.a.X;
        this.a.aH = this.a.am & (this.a.X ^ -1);
        this.a.by = this.a.bz & (this.a.by ^ -1);
        this.a.by = this.a.d ^ this.a.by;
        this.a.by = this.a.cf & (this.a.by ^ -1);
        this.a.by = this.a.bN ^ this.a.by;
        // y takes its new value here and keeps it for a long stretch, so every use of y as a
        // selector with aI, S, cd, c and bF in between sees this same word.
        this.a.y = this.a.by ^ this.a.y;
        this.a.by = this.a.y | this.a.aI;
        this.a.by = this.a.aI ^ this.a.by;
        this.a.by = this.a.by & (this.a.S ^ -1);
        // bN keeps the complement of the new y. Its previous value was last read when it was
        // masked with bz above.
        this.a.bN = this.a.y ^ -1;
        this.a.d = this.a.aI & (this.a.y ^ -1);
        this.a.d = this.a.S | this.a.d;
        this.a.ao = this.a.aI ^ this.a.y;
        this.a.g = this.a.ao & this.a.S;
        this.a.cD = this.a.y | this.a.aI;
        this.a.bU = this.a.bU & this.a.bz;
        this.a.bU = this.a.cm ^ this.a.bU;
        this.a.bU = this.a.cf & (this.a.bU ^ -1);
        this.a.an = this.a.bz & (this.a.an ^ -1);
        this.a.an = this.a.r ^ this.a.an;
        this.a.bU = this.a.an ^ this.a.bU;
        this.a.aP = this.a.bU ^ this.a.aP;
        // bU and an both receive aP & NOT bs, so the two slots end up holding the same value.
        this.a.bU = this.a.aP & (this.a.bs ^ -1);
        this.a.an = this.a.aP & (this.a.bs ^ -1);
        this.a.bQ = this.a.bQ & this.a.bz;
        this.a.bQ = this.a.cj ^ this.a.bQ;
        this.a.bQ = this.a.cf & (this.a.bQ ^ -1);
        this.a.bQ = this.a.aa ^ this.a.bQ;
        this.a.Q = this.a.bQ ^ this.a.Q;
        this.a.bQ = this.a.bu & (this.a.Q ^ -1);
        // aa is reused for NOT Q. Its previous value was consumed by the bQ chain just above.
        this.a.aa = this.a.Q ^ -1;
        this.a.cj = this.a.M & (this.a.cr ^ -1);
        this.a.cj = this.a.ci ^ this.a.cj;
        this.a.cj = this.a.cj | this.a.ay;
        this.a.cj = this.a.bt ^ this.a.cj;
        this.a.bB = this.a.cj ^ this.a.bB;
        this.a.cF = this.a.bB ^ this.a.cF;
        // br is updated from the full cF chain. The top of the method masked aN with the entry br,
        // while the many statements that follow select with this new one.
        this.a.br = this.a.cF ^ this.a.br;
        // cB, aS, bM, aO, W, cb, cA, ck, t, cg and aJ are each rebuilt from their own entry value
        // combined with the new br through OR, AND or AND NOT. Both the carried value and the
        // fresh br shape each result.
        this.a.cB = this.a.cB & (this.a.br ^ -1);
        this.a.cB = this.a.cx ^ this.a.cB;
        this.a.cx = this.a.br | this.a.aK;
        this.a.cx = this.a.bv ^ this.a.cx;
        this.a.cx = this.a.aT & (this.a.cx ^ -1);
        this.a.cx = this.a.a ^ this.a.cx;
        this.a.cx = this.a.cx | this.a.aF;
        this.a.aS = this.a.aS & (this.a.br ^ -1);
        this.a.aS = this.a.bI ^ this.a.aS;
        this.a.aS = this.a.aT & (this.a.aS ^ -1);
        this.a.bM = this.a.br & (this.a.bM ^ -1);
        this.a.bM = this.a.ch ^ this.a.bM;
        this.a.bI = this.a.aK & (this.a.br ^ -1);
        this.a.bI = this.a.ch ^ this.a.bI;
        this.a.aO = this.a.br | this.a.aO;
        this.a.aO = this.a.cy ^ this.a.aO;
        this.a.aO = this.a.aT & (this.a.aO ^ -1);
        this.a.aO = this.a.bM ^ this.a.aO;
        this.a.W = this.a.br | this.a.W;
        this.a.W = this.a.R ^ this.a.W;
        this.a.W = this.a.W & this.a.aT;
        this.a.W = this.a.bI ^ this.a.W;
        this.a.W = this.a.W | this.a.aF;
        this.a.W = this.a.aO ^ this.a.W;
        // bC absorbs the W chain. From here bC is ANDed with X, ai, am, bp, i and aH to form the
        // masks that o, and later w, choose between.
        this.a.bC = this.a.W ^ this.a.bC;
        this.a.W = this.a.bC & (this.a.X ^ -1);
        this.a.W = this.a.aH ^ this.a.W;
        this.a.W = this.a.o & this.a.W;
        this.a.aO = this.a.bC & (this.a.X ^ -1);
        this.a.aO = this.a.X ^ this.a.aO;
        this.a.W = this.a.aO ^ this.a.W;
        // ai still holds X & am here and is read several times before it is rewritten at the end
        // of this group, so that rewrite has to stay after its last read.
        this.a.bI = this.a.bC & this.a.ai;
        this.a.bI = this.a.aw ^ this.a.bI;
        this.a.aM = this.a.bI ^ this.a.aM;
        this.a.R = this.a.bC & (this.a.ai ^ -1);
        this.a.bM = this.a.R & (this.a.o ^ -1);
        this.a.bM = this.a.bI ^ this.a.bM;
        this.a.R = this.a.o | this.a.R;
        this.a.R = this.a.aO ^ this.a.R;
        this.a.aO = this.a.bC & (this.a.bp ^ -1);
        this.a.aO = this.a.bp ^ this.a.aO;
        this.a.aO = this.a.aO | this.a.o;
        this.a.bI = this.a.bC & this.a.bp;
        this.a.bI = this.a.i ^ this.a.bI;
        this.a.cy = this.a.bC & this.a.X;
        this.a.cy = this.a.aw ^ this.a.cy;
        this.a.aw = this.a.bC & (this.a.am ^ -1);
        this.a.aw = this.a.am ^ this.a.aw;
        this.a.ch = this.a.bC & (this.a.am ^ -1);
        this.a.ch = this.a.ch & (this.a.o ^ -1);
        this.a.ch = this.a.aw ^ this.a.ch;
        this.a.aw = this.a.bC & this.a.ai;
        this.a.a = this.a.bC & this.a.aH;
        this.a.a = this.a.am ^ this.a.a;
        this.a.bv = this.a.bC & (this.a.ai ^ -1);
        this.a.bv = this.a.aH ^ this.a.bv;
        this.a.cF = this.a.bC & this.a.i;
        this.a.bB = this.a.bC & this.a.am;
        this.a.bB = this.a.i ^ this.a.bB;
        this.a.bB = this.a.bB & (this.a.o ^ -1);
        this.a.bB = this.a.cy ^ this.a.bB;
        this.a.cy = this.a.X ^ this.a.bC;
        this.a.cy = this.a.cy ^ this.a.o;
        this.a.bw = this.a.bw ^ this.a.bC;
        this.a.bw = this.a.o & (this.a.bw ^ -1);
        this.a.bw = this.a.aw ^ this.a.bw;
        this.a.bp = this.a.bC & (this.a.bp ^ -1);
        this.a.bp = this.a.o | this.a.bp;
        this.a.bp = this.a.a ^ this.a.bp;
        this.a.ai = this.a.bC & this.a.ai;
        this.a.ai = this.a.am ^ this.a.ai;
        this.a.ai = this.a.o & this.a.ai;
        this.a.ai = this.a.aw ^ this.a.ai;
        // aK XORs in br and passes into aS. aK is then reused twice, ending as NOT ci right after
        // ci itself is updated.
        this.a.aK = this.a.aK ^ this.a.br;
        this.a.aS = this.a.aK ^ this.a.aS;
        this.a.aK = this.a.br | this.a.cz;
        this.a.aK = this.a.s ^ this.a.aK;
        this.a.bL = this.a.aK ^ this.a.bL;
        this.a.bL = this.a.bL & (this.a.aF ^ -1);
        this.a.aK = this.a.cA & (this.a.br ^ -1);
        this.a.aK = this.a.cC ^ this.a.aK;
        this.a.ci = this.a.aK ^ this.a.ci;
        this.a.aK = this.a.ci ^ -1;
        this.a.s = this.a.aJ & this.a.br;
        this.a.s = this.a.af ^ this.a.s;
        this.a.I = this.a.s ^ this.a.I;
        this.a.s = this.a.I & (this.a.bu ^ -1);
        this.a.a = this.a.bu & (this.a.I ^ -1);
        this.a.i = this.a.I & this.a.bu;
        this.a.cj = this.a.bu & (this.a.i ^ -1);
        this.a.bt = this.a.I ^ this.a.bu;
        this.a.r = this.a.bt & this.a.Q;
        this.a.cm = this.a.I ^ -1;
        this.a.aR = this.a.I | this.a.bu;
        this.a.cv = this.a.aR & (this.a.bu ^ -1);
        this.a.cb = this.a.br | this.a.cb;
        this.a.cb = this.a.bk ^ this.a.cb;
        this.a.cb = this.a.cb & this.a.aT;
        this.a.cA = this.a.br & (this.a.cA ^ -1);
        this.a.cA = this.a.cC ^ this.a.cA;
        this.a.be = this.a.cA ^ this.a.be;
        this.a.cA = this.a.be & this.a.bs;
        this.a.cC = this.a.be & (this.a.aP ^ -1);
        this.a.ck = this.a.br | this.a.ck;
        this.a.ck = this.a.cg ^ this.a.ck;
        this.a.bO = this.a.ck ^ this.a.bO;
        this.a.bL = this.a.bO ^ this.a.bL;
        this.a.u = this.a.bL ^ this.a.u;
        this.a.t = this.a.t & this.a.br;
        this.a.t = this.a.cz ^ this.a.t;
        this.a.t = this.a.aT & (this.a.t ^ -1);
        this.a.t = this.a.cB ^ this.a.t;
        this.a.t = this.a.t & (this.a.aF ^ -1);
        this.a.t = this.a.aS ^ this.a.t;
        this.a.bF = this.a.t ^ this.a.bF;
        this.a.t = this.a.bF & this.a.y;
        this.a.cg = this.a.cg & (this.a.br ^ -1);
        this.a.cg = this.a.as ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cx = this.a.cb ^ this.a.cx;
        // U is still the value mixed at the top of the method. It is rewritten a few statements
        // below, so this XOR into cx must stay ahead of that rewrite.
        this.a.cx = this.a.cx ^ this.a.U;
        // cb, cg and as are taken from the new cx together with S. This happens before cx is used
        // as a gate in the ac and E stretch further down.
        this.a.cb = this.a.cx | this.a.S;
        this.a.cg = this.a.cx & this.a.S;
        this.a.as = this.a.cx ^ -1;
        this.a.aJ = this.a.br | this.a.aJ;
        this.a.aJ = this.a.af ^ this.a.aJ;
        this.a.bT = this.a.aJ ^ this.a.bT;
        this.a.aJ = this.a.bT ^ -1;
        this.a.cr = this.a.M & this.a.cr;
        this.a.cr = this.a.aV ^ this.a.cr;
        this.a.cr = this.a.ay & this.a.cr;
        // U becomes (M & NOT U) ^ C, with M still the entry value and C still the U & ci product
        // from the top. H then absorbs this new U.
        this.a.U = this.a.M & (this.a.U ^ -1);
        this.a.U = this.a.C ^ this.a.U;
        this.a.cr = this.a.U ^ this.a.cr;
        this.a.cr = this.a.E | this.a.cr;
        this.a.H = this.a.U ^ this.a.H;
        this.a.cr = this.a.H ^ this.a.cr;
        this.a.cr = this.a.ac & (this.a.cr ^ -1);
        this.a.cr = this.a.ag ^ this.a.cr;
        // j is updated, and the following group spreads it against aL, bl and bi. M gets its first
        // new value in this group, so every earlier read of M saw the entry value.
        this.a.j = this.a.cr ^ this.a.j;
        // cr becomes j | aL, and H takes cr & bi before cr is replaced by bi & NOT cr. Between
        // them, the two split bi according to j | aL.
        this.a.cr = this.a.j | this.a.aL;
        this.a.ag = this.a.bl | this.a.cr;
        this.a.ag = this.a.j ^ this.a.ag;
        this.a.H = this.a.cr & this.a.bi;
        this.a.cr = this.a.bi & (this.a.cr ^ -1);
        this.a.cr = this.a.ag ^ this.a.cr;
        this.a.ag = this.a.aL & (this.a.j ^ -1);
        this.a.C = this.a.aL & (this.a.ag ^ -1);
        this.a.bD = this.a.ag ^ this.a.bD;
        this.a.bD = this.a.bD & (this.a.bi ^ -1);
        this.a.bD = this.a.cc ^ this.a.bD;
        this.a.bo = this.a.ag ^ this.a.bo;
        this.a.M = this.a.j & (this.a.aL ^ -1);
        this.a.ay = this.a.bi & (this.a.M ^ -1);
        this.a.ay = this.a.bo ^ this.a.ay;
        this.a.J = this.a.ay ^ this.a.J;
        this.a.bX = this.a.M ^ this.a.bX;
        this.a.bX = this.a.bi & (this.a.bX ^ -1);
        this.a.bX = this.a.C ^ this.a.bX;
        this.a.bX = this.a.bE & (this.a.bX ^ -1);
        // aL | (j & NOT aL) reduces to aL | j. With aL=0 and j=1 the result is 1; with both 0 it
        // is 0.
        this.a.C = this.a.aL | this.a.M;
        this.a.ay = this.a.j ^ this.a.aL;
        this.a.bo = this.a.ay & (this.a.bl ^ -1);
        this.a.bo = this.a.ay ^ this.a.bo;
        this.a.bo = this.a.bo & this.a.bi;
        this.a.bo = this.a.cc ^ this.a.bo;
        this.a.bo = this.a.bE & (this.a.bo ^ -1);
        this.a.bo = this.a.cr ^ this.a.bo;
        this.a.bo = this.a.al | this.a.bo;
        this.a.bf = this.a.ay ^ this.a.bf;
        this.a.cr = this.a.bf & (this.a.bi ^ -1);
        this.a.cr = this.a.bf ^ this.a.cr;
        this.a.cc = this.a.bf & this.a.bi;
        this.a.bf = this.a.bi & (this.a.bf ^ -1);
        this.a.bf = this.a.ag ^ this.a.bf;
        this.a.ag = this.a.bl | this.a.ay;
        this.a.ag = this.a.M ^ this.a.ag;
        this.a.ag = this.a.bi & (this.a.ag ^ -1);
        this.a.M = this.a.ay ^ this.a.bl;
        this.a.H = this.a.M ^ this.a.H;
        this.a.bX = this.a.H ^ this.a.bX;
        this.a.bo = this.a.bX ^ this.a.bo;
        // A is updated and paired with bF, I, bu, aR, s, cj, bt and Q. This builds the many
        // Q-gated masks that e selects between further down.
        this.a.A = this.a.bo ^ this.a.A;
        this.a.bo = this.a.bF & (this.a.A ^ -1);
        this.a.H = this.a.A & this.a.aR;
        this.a.M = this.a.A & this.a.s;
        this.a.M = this.a.cv ^ this.a.M;
        this.a.aV = this.a.A & this.a.I;
        this.a.aV = this.a.bt ^ this.a.aV;
        this.a.aV = this.a.aV & this.a.Q;
        this.a.af = this.a.A ^ this.a.bF;
        this.a.aS = this.a.A & this.a.bu;
        this.a.aS = this.a.I ^ this.a.aS;
        this.a.cB = this.a.aS & (this.a.Q ^ -1);
        this.a.cz = this.a.A & (this.a.I ^ -1);
        this.a.cz = this.a.s ^ this.a.cz;
        this.a.cz = this.a.cz & (this.a.Q ^ -1);
        this.a.cv = this.a.A & (this.a.cv ^ -1);
        this.a.cv = this.a.a ^ this.a.cv;
        this.a.cv = this.a.cv & (this.a.Q ^ -1);
        this.a.s = this.a.A & (this.a.i ^ -1);
        this.a.s = this.a.aR ^ this.a.s;
        this.a.bL = this.a.A & this.a.bu;
        this.a.cB = this.a.bL ^ this.a.cB;
        this.a.bL = this.a.A & (this.a.cj ^ -1);
        this.a.bL = this.a.bt ^ this.a.bL;
        this.a.bO = this.a.Q | this.a.bL;
        this.a.ck = this.a.A & (this.a.I ^ -1);
        this.a.ck = this.a.bu ^ this.a.ck;
        // bk and ck both end up as Q | ck, using ck as it stood. With Q=0 they copy ck, and with
        // Q=1 every bit is 1.
        this.a.bk = this.a.Q | this.a.ck;
        this.a.ck = this.a.Q | this.a.ck;
        this.a.a = this.a.A & this.a.a;
        this.a.a = this.a.Q | this.a.a;
        this.a.ct = this.a.A & this.a.bF;
        this.a.at = this.a.bF & (this.a.ct ^ -1);
        this.a.ba = this.a.bb & this.a.ct;
        this.a.bx = this.a.A | this.a.bF;
        this.a.aX = this.a.bx & (this.a.bF ^ -1);
        this.a.bJ = this.a.A & (this.a.bF ^ -1);
        this.a.bR = this.a.bb & this.a.bJ;
        this.a.bY = this.a.bb & this.a.bJ;
        this.a.ca = this.a.A & (this.a.cj ^ -1);
        this.a.ca = this.a.aR ^ this.a.ca;
        this.a.a = this.a.ca ^ this.a.a;
        this.a.bO = this.a.ca ^ this.a.bO;
        this.a.ca = this.a.A & (this.a.aR ^ -1);
        this.a.ca = this.a.aR ^ this.a.ca;
        this.a.ca = this.a.Q | this.a.ca;
        this.a.ca = this.a.H ^ this.a.ca;
        this.a.H = this.a.A & (this.a.cj ^ -1);
        this.a.au = this.a.Q | this.a.H;
        this.a.au = this.a.bL ^ this.a.au;
        this.a.bk = this.a.H ^ this.a.bk;
        this.a.H = this.a.A & (this.a.bt ^ -1);
        this.a.bL = this.a.H & (this.a.Q ^ -1);
        this.a.bL = this.a.s ^ this.a.bL;
        this.a.r = this.a.H ^ this.a.r;
        this.a.H = this.a.A & (this.a.bu ^ -1);
        this.a.H = this.a.bu ^ this.a.H;
        this.a.H = this.a.H & (this.a.Q ^ -1);
        this.a.H = this.a.aS ^ this.a.H;
        this.a.aS = this.a.A & (this.a.I ^ -1);
        this.a.aS = this.a.bt ^ this.a.aS;
        this.a.ck = this.a.aS ^ this.a.ck;
        // Q has served as a gate throughout this stretch. It is replaced only after its last use
        // as a mask, and afterwards holds M ^ (aS & NOT Q).
        this.a.Q = this.a.aS & (this.a.Q ^ -1);
        this.a.Q = this.a.M ^ this.a.Q;
        this.a.cv = this.a.aS ^ this.a.cv;
        this.a.aR = this.a.A & this.a.aR;
        this.a.aR = this.a.i ^ this.a.aR;
        this.a.bQ = this.a.aR ^ this.a.bQ;
        // aR is reused as j & NOT bl. Through bi and bE it then feeds i, which al widens before i
        // reaches O.
        this.a.aR = this.a.j & (this.a.bl ^ -1);
        this.a.i = this.a.aR & this.a.bi;
        this.a.i = this.a.bE & this.a.i;
        this.a.i = this.a.cr ^ this.a.i;
        this.a.i = this.a.al | this.a.i;
        this.a.cr = this.a.j & this.a.aL;
        this.a.K = this.a.cr ^ this.a.K;
        this.a.K = this.a.K & this.a.bi;
        this.a.cr = this.a.j & (this.a.bl ^ -1);
        this.a.cr = this.a.ay ^ this.a.cr;
        this.a.ag = this.a.cr ^ this.a.ag;
        this.a.ag = this.a.bE & (this.a.ag ^ -1);
        this.a.ag = this.a.bf ^ this.a.ag;
        this.a.ag = this.a.al & this.a.ag;
        this.a.ag = this.a.bX ^ this.a.ag;
        // E is updated and split into S and E combinations. With S=1100 and E=1010 they give
        // ag=0110, bX=1000, bf=0100, ay=0010, aS=1000 and s=1110. aS equals bX because E & NOT (E
        // & NOT S) reduces to E & S, and cr starts as E | S before cx masks it.
        this.a.E = this.a.ag ^ this.a.E;
        this.a.ag = this.a.S ^ this.a.E;
        this.a.bX = this.a.S & this.a.E;
        this.a.bf = this.a.S & (this.a.E ^ -1);
        this.a.cr = this.a.E | this.a.bf;
        this.a.cr = this.a.cr & (this.a.cx ^ -1);
        this.a.ay = this.a.E & (this.a.S ^ -1);
        this.a.aS = this.a.E & (this.a.ay ^ -1);
        this.a.M = this.a.aS & (this.a.cx ^ -1);
        this.a.bt = this.a.cx | this.a.aS;
        this.a.s = this.a.S | this.a.E;
        this.a.bh = this.a.E ^ -1;
        this.a.ar = this.a.bl | this.a.j;
        this.a.ar = this.a.C ^ this.a.ar;
        this.a.C = this.a.bi | this.a.ar;
        this.a.C = this.a.aR ^ this.a.C;
        this.a.C = this.a.bE & this.a.C;
        this.a.C = this.a.bD ^ this.a.C;
        this.a.i = this.a.C ^ this.a.i;
        // O is updated and its complement is kept in i. O later gates the c stretch in both O | x
        // and x & NOT O forms.
        this.a.O = this.a.i ^ this.a.O;
        this.a.i = this.a.O ^ -1;
        this.a.K = this.a.ar ^ this.a.K;
        this.a.K = this.a.bE & this.a.K;
        this.a.cc = this.a.ar ^ this.a.cc;
        this.a.K = this.a.cc ^ this.a.K;
        this.a.K = this.a.K & (this.a.al ^ -1);
        this.a.K = this.a.J ^ this.a.K;
        // m is updated from the K chain and then paired with u: K = u & NOT m, cc = m ^ u, ar = m
        // & NOT u, bD = NOT m and aR = u & m. C = ar | u reduces to m | u.
        this.a.m = this.a.K ^ this.a.m;
        this.a.K = this.a.u & (this.a.m ^ -1);
        this.a.J = this.a.K & (this.a.bs ^ -1);
        this.a.cc = this.a.m ^ this.a.u;
        this.a.ar = this.a.m & (this.a.u ^ -1);
        this.a.C = this.a.ar | this.a.u;
        this.a.bD = this.a.m ^ -1;
        this.a.aR = this.a.u & this.a.m;
        this.a.aN = this.a.U ^ this.a.aN;
        this.a.aQ = this.a.aN ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.av ^ this.a.aQ;
        // aj is updated, and the lines that follow mostly select from it with AND or AND NOT
        // against N, bG, cp, aW, cE, bV and bS. F, p and x act as the outer gates on those
        // results.
        this.a.aj = this.a.aQ ^ this.a.aj;
        this.a.aQ = this.a.aj & (this.a.aW ^ -1);
        this.a.aQ = this.a.bG ^ this.a.aQ;
        this.a.av = this.a.aj & (this.a.N ^ -1);
        this.a.av = this.a.b ^ this.a.av;
        this.a.av = this.a.av & (this.a.p ^ -1);
        this.a.av = this.a.aD ^ this.a.av;
        this.a.aN = this.a.aj & (this.a.N ^ -1);
        this.a.aN = this.a.N ^ this.a.aN;
        this.a.aN = this.a.F | this.a.aN;
        this.a.U = this.a.aj & this.a.bG;
        this.a.U = this.a.N ^ this.a.U;
        this.a.aU = this.a.aj & this.a.cp;
        this.a.aU = this.a.bZ ^ this.a.aU;
        this.a.bj = this.a.aU ^ this.a.bj;
        this.a.aU = this.a.aj & (this.a.bG ^ -1);
        this.a.aU = this.a.b ^ this.a.aU;
        this.a.aq = this.a.aj & this.a.cp;
        this.a.aN = this.a.aq ^ this.a.aN;
        this.a.aN = this.a.x & this.a.aN;
        this.a.aq = this.a.aj & (this.a.cE ^ -1);
        this.a.aq = this.a.p | this.a.aq;
        this.a.aq = this.a.U ^ this.a.aq;
        this.a.U = this.a.aj & (this.a.aW ^ -1);
        this.a.U = this.a.bZ ^ this.a.U;
        this.a.n = this.a.aj & this.a.cp;
        this.a.n = this.a.aW ^ this.a.n;
        this.a.n = this.a.F | this.a.n;
        this.a.bV = this.a.aj & (this.a.bV ^ -1);
        this.a.bV = this.a.bA ^ this.a.bV;
        // cd is updated and combined with aI, y and S into many masks. aI keeps its value while it
        // is read here and is reassigned only near the end of this group.
        this.a.cd = this.a.bV ^ this.a.cd;
        this.a.bV = this.a.cd & this.a.aI;
        this.a.bV = this.a.bV & (this.a.y ^ -1);
        this.a.bV = this.a.aI ^ this.a.bV;
        this.a.g = this.a.bV ^ this.a.g;
        this.a.bA = this.a.aI & (this.a.cd ^ -1);
        this.a.bA = this.a.bA & (this.a.y ^ -1);
        this.a.bA = this.a.aI ^ this.a.bA;
        this.a.bH = this.a.cd & (this.a.aI ^ -1);
        this.a.bm = this.a.bH & (this.a.y ^ -1);
        this.a.bm = this.a.bH ^ this.a.bm;
        this.a.by = this.a.bm ^ this.a.by;
        this.a.bm = this.a.y | this.a.bH;
        this.a.bm = this.a.aI ^ this.a.bm;
        this.a.bH = this.a.y | this.a.bH;
        this.a.aB = this.a.cd | this.a.aI;
        this.a.aB = this.a.aB ^ this.a.y;
        this.a.aB = this.a.aB & this.a.S;
        this.a.bc = this.a.cd & (this.a.y ^ -1);
        this.a.bc = this.a.aI ^ this.a.bc;
        this.a.bW = this.a.S | this.a.bc;
        this.a.bW = this.a.bV ^ this.a.bW;
        this.a.bV = this.a.bc & (this.a.S ^ -1);
        this.a.bV = this.a.aI ^ this.a.bV;
        this.a.aB = this.a.bc ^ this.a.aB;
        this.a.bc = this.a.cd ^ -1;
        this.a.aC = this.a.cd ^ this.a.aI;
        this.a.cD = this.a.aC ^ this.a.cD;
        this.a.ah = this.a.S | this.a.cD;
        this.a.ah = this.a.bH ^ this.a.ah;
        this.a.cD = this.a.cD & (this.a.S ^ -1);
        this.a.bH = this.a.y | this.a.aC;
        this.a.bH = this.a.cd ^ this.a.bH;
        this.a.q = this.a.S | this.a.bH;
        this.a.q = this.a.aI ^ this.a.q;
        this.a.bH = this.a.S | this.a.bH;
        this.a.bH = this.a.bm ^ this.a.bH;
        this.a.bm = this.a.y | this.a.aC;
        this.a.bm = this.a.aI ^ this.a.bm;
        // aI is finally reused: bm ^ (bm & NOT S) reduces to bm & S. With bm=1 the result follows
        // S; with bm=0 it is 0.
        this.a.aI = this.a.bm & (this.a.S ^ -1);
        this.a.aI = this.a.bm ^ this.a.aI;
        this.a.bm = this.a.aC ^ this.a.y;
        this.a.d = this.a.bm ^ this.a.d;
        this.a.bm = this.a.aC & (this.a.y ^ -1);
        this.a.bm = this.a.cd ^ this.a.bm;
        this.a.cD = this.a.bm ^ this.a.cD;
        this.a.aC = this.a.aC & this.a.S;
        this.a.aC = this.a.ao ^ this.a.aC;
        this.a.cd = this.a.cd & (this.a.S ^ -1);
        this.a.cd = this.a.bA ^ this.a.cd;
        this.a.bS = this.a.aj & (this.a.bS ^ -1);
        this.a.bS = this.a.cq ^ this.a.bS;
        // c is updated, and the long stretch after it combines c, y, bF, bT, bb, k, O and I. ct,
        // bx, aX and several other fields are reused as scratch slots more than once within it.
        this.a.c = this.a.bS ^ this.a.c;
        this.a.bS = this.a.bb & this.a.c;
        this.a.bS = this.a.af ^ this.a.bS;
        this.a.cq = this.a.bF & this.a.c;
        this.a.aX = this.a.c | this.a.aX;
        this.a.aX = this.a.bo ^ this.a.aX;
        this.a.bA = this.a.c & (this.a.y ^ -1);
        this.a.ao = this.a.bA ^ this.a.bF;
        this.a.bm = this.a.bF & this.a.bA;
        this.a.bm = this.a.bA ^ this.a.bm;
        this.a.bm = this.a.bm & this.a.bT;
        this.a.bA = this.a.bx & (this.a.c ^ -1);
        this.a.bA = this.a.bJ ^ this.a.bA;
        this.a.ax = this.a.c | this.a.at;
        this.a.ax = this.a.k & (this.a.ax ^ -1);
        // ct still holds A & bF from the A stretch. XORing c into it feeds ba, which k then gates.
        this.a.ct = this.a.ct ^ this.a.c;
        this.a.ba = this.a.ct ^ this.a.ba;
        this.a.ba = this.a.k & (this.a.ba ^ -1);
        this.a.ba = this.a.bS ^ this.a.ba;
        this.a.bS = this.a.c | this.a.bx;
        this.a.bS = this.a.bx ^ this.a.bS;
        this.a.bR = this.a.bS ^ this.a.bR;
        this.a.bR = this.a.k & this.a.bR;
        this.a.ct = this.a.c | this.a.y;
        this.a.cn = this.a.bF & (this.a.ct ^ -1);
        this.a.cn = this.a.ct ^ this.a.cn;
        this.a.cn = this.a.bT | this.a.cn;
        this.a.bm = this.a.ct ^ this.a.bm;
        this.a.bq = this.a.bF & this.a.ct;
        this.a.aZ = this.a.bT | this.a.ct;
        this.a.z = this.a.bF & this.a.ct;
        this.a.z = this.a.y ^ this.a.z;
        this.a.cn = this.a.z ^ this.a.cn;
        this.a.cn = this.a.cn & (this.a.O ^ -1);
        this.a.ct = this.a.ct & (this.a.y ^ -1);
        this.a.z = this.a.bo & (this.a.c ^ -1);
        this.a.z = this.a.af ^ this.a.z;
        this.a.bP = this.a.bb & (this.a.z ^ -1);
        this.a.az = this.a.bb & this.a.z;
        this.a.bd = this.a.c ^ -1;
        this.a.cG = this.a.c | this.a.bx;
        this.a.cG = this.a.at ^ this.a.cG;
        this.a.cG = this.a.bb & this.a.cG;
        this.a.cG = this.a.aX ^ this.a.cG;
        this.a.aX = this.a.c | this.a.bF;
        this.a.aX = this.a.bx ^ this.a.aX;
        this.a.co = this.a.bb & (this.a.aX ^ -1);
        this.a.ak = this.a.y & (this.a.c ^ -1);
        this.a.cH = this.a.bF & this.a.ak;
        this.a.cH = this.a.cH & (this.a.bT ^ -1);
        this.a.cI = this.a.bT | this.a.ak;
        this.a.cI = this.a.ao ^ this.a.cI;
        this.a.ao = this.a.bF & this.a.ak;
        this.a.ak = this.a.ak & this.a.bT;
        this.a.cJ = this.a.bJ & (this.a.c ^ -1);
        this.a.cJ = this.a.k & (this.a.cJ ^ -1);
        this.a.cK = this.a.c ^ this.a.y;
        this.a.cL = this.a.cK & (this.a.bT ^ -1);
        this.a.cM = this.a.bF & (this.a.cK ^ -1);
        this.a.cM = this.a.y ^ this.a.cM;
        this.a.ak = this.a.cM ^ this.a.ak;
        this.a.ak = this.a.O | this.a.ak;
        this.a.ak = this.a.bm ^ this.a.ak;
        this.a.ao = this.a.cK ^ this.a.ao;
        this.a.cL = this.a.ao ^ this.a.cL;
        this.a.cL = this.a.cL & (this.a.O ^ -1);
        this.a.ao = this.a.bx & (this.a.c ^ -1);
        this.a.ao = this.a.af ^ this.a.ao;
        this.a.ao = this.a.bb & this.a.ao;
        this.a.ao = this.a.z ^ this.a.ao;
        this.a.ax = this.a.ao ^ this.a.ax;
        this.a.ax = this.a.I | this.a.ax;
        this.a.af = this.a.af & (this.a.c ^ -1);
        this.a.az = this.a.af ^ this.a.az;
        this.a.at = this.a.c | this.a.at;
        this.a.at = this.a.bF ^ this.a.at;
        this.a.ao = this.a.at | this.a.bb;
        this.a.ao = this.a.z ^ this.a.ao;
        this.a.cJ = this.a.ao ^ this.a.cJ;
        this.a.ax = this.a.cJ ^ this.a.ax;
        this.a.T = this.a.ax ^ this.a.T;
        this.a.bP = this.a.at ^ this.a.bP;
        this.a.bx = this.a.bx & (this.a.c ^ -1);
        this.a.bx = this.a.bF ^ this.a.bx;
        this.a.co = this.a.bx ^ this.a.co;
        this.a.bx = this.a.bx & (this.a.bb ^ -1);
        this.a.bx = this.a.aX ^ this.a.bx;
        this.a.bR = this.a.bx ^ this.a.bR;
        this.a.bR = this.a.I | this.a.bR;
        this.a.bx = this.a.c & this.a.y;
        this.a.aX = this.a.bT | this.a.bx;
        this.a.aX = this.a.t ^ this.a.aX;
        this.a.aX = this.a.O | this.a.aX;
        this.a.bq = this.a.bx ^ this.a.bq;
        this.a.t = this.a.bF & this.a.bx;
        this.a.at = this.a.O | this.a.t;
        this.a.aX = this.a.t ^ this.a.aX;
        this.a.t = this.a.bF & (this.a.bx ^ -1);
        this.a.t = this.a.c ^ this.a.t;
        this.a.t = this.a.t & (this.a.bT ^ -1);
        this.a.t = this.a.bq ^ this.a.t;
        this.a.bq = this.a.bF & (this.a.bx ^ -1);
        this.a.bq = this.a.bT | this.a.bq;
        this.a.bq = this.a.cK ^ this.a.bq;
        this.a.at = this.a.bq ^ this.a.at;
        this.a.cq = this.a.bx ^ this.a.cq;
        this.a.bq = this.a.bF & (this.a.bx ^ -1);
        this.a.bq = this.a.y ^ this.a.bq;
        this.a.cH = this.a.bq ^ this.a.cH;
        this.a.cH = this.a.cH & (this.a.O ^ -1);
        this.a.cH = this.a.cI ^ this.a.cH;
        this.a.bx = this.a.y & (this.a.bx ^ -1);
        this.a.bx = this.a.bF & (this.a.bx ^ -1);
        this.a.bx = this.a.ct ^ this.a.bx;
        this.a.bx = this.a.bT & (this.a.bx ^ -1);
        this.a.ct = this.a.bF & this.a.c;
        this.a.ct = this.a.c ^ this.a.ct;
        this.a.ct = this.a.ct & (this.a.bT ^ -1);
        this.a.ct = this.a.cq ^ this.a.ct;
        this.a.cq = this.a.bF & (this.a.c ^ -1);
        this.a.cq = this.a.bF ^ this.a.cq;
        // y is reused as scratch here. Every earlier read of y in this stretch saw the value from
        // its XOR update; from here y holds a k-gated value that is folded into bR.
        this.a.y = this.a.cq & (this.a.bb ^ -1);
        this.a.y = this.a.bS ^ this.a.y;
        this.a.y = this.a.k & (this.a.y ^ -1);
        this.a.y = this.a.cG ^ this.a.y;
        this.a.bR = this.a.y ^ this.a.bR;
        this.a.bR = this.a.bR ^ this.a.N;
        this.a.cq = this.a.bb & this.a.cq;
        this.a.cq = this.a.bA ^ this.a.cq;
        this.a.cq = this.a.k & this.a.cq;
        this.a.cq = this.a.co ^ this.a.cq;
        this.a.cq = this.a.cq & (this.a.I ^ -1);
        this.a.cq = this.a.ba ^ this.a.cq;
        this.a.ae = this.a.cq ^ this.a.ae;
        // ae is stored complemented, like ad, h, cf, Z, bz, aF, bH, aX and cb below. Each XORs a
        // computed word into its previous value and then flips all bits: a computed bit of 1 over
        // an old 0 stores 0, and two 0 bits store 1.
        this.a.ae = this.a.ae ^ -1;
        this.a.bo = this.a.bo & (this.a.c ^ -1);
        this.a.bo = this.a.A ^ this.a.bo;
        this.a.bY = this.a.bo ^ this.a.bY;
        this.a.bY = this.a.k & (this.a.bY ^ -1);
        this.a.bY = this.a.bP ^ this.a.bY;
        this.a.bP = this.a.bF & this.a.c;
        this.a.bP = this.a.cK ^ this.a.bP;
        this.a.bx = this.a.bP ^ this.a.bx;
        this.a.cn = this.a.bx ^ this.a.cn;
        this.a.aZ = this.a.bP ^ this.a.aZ;
        this.a.aZ = this.a.aZ & (this.a.O ^ -1);
        this.a.aZ = this.a.ct ^ this.a.aZ;
        this.a.bT = this.a.bP & (this.a.bT ^ -1);
        this.a.bT = this.a.cM ^ this.a.bT;
        this.a.bT = this.a.O | this.a.bT;
        this.a.bT = this.a.t ^ this.a.bT;
        this.a.c = this.a.bJ ^ this.a.c;
        this.a.c = this.a.bb & (this.a.c ^ -1);
        this.a.c = this.a.af ^ this.a.c;
        this.a.c = this.a.k & this.a.c;
        this.a.c = this.a.az ^ this.a.c;
        this.a.c = this.a.I | this.a.c;
        this.a.c = this.a.bY ^ this.a.c;
        // bE takes its update from the c chain. c is then free and is reused for aU & NOT p, XORed
        // with aj.
        this.a.bE = this.a.c ^ this.a.bE;
        this.a.bG = this.a.aj & (this.a.bG ^ -1);
        this.a.aD = this.a.aj & (this.a.aD ^ -1);
        this.a.aD = this.a.h ^ this.a.aD;
        this.a.aD = this.a.F | this.a.aD;
        this.a.aD = this.a.aU ^ this.a.aD;
        this.a.aD = this.a.x & (this.a.aD ^ -1);
        this.a.aU = this.a.aj & (this.a.h ^ -1);
        this.a.c = this.a.aU & (this.a.p ^ -1);
        this.a.c = this.a.aj ^ this.a.c;
        this.a.n = this.a.c ^ this.a.n;
        this.a.n = this.a.x & (this.a.n ^ -1);
        this.a.aU = this.a.p | this.a.aU;
        this.a.b = this.a.aj & this.a.b;
        this.a.b = this.a.N ^ this.a.b;
        this.a.b = this.a.b & this.a.p;
        this.a.N = this.a.aj & (this.a.bZ ^ -1);
        this.a.N = this.a.h ^ this.a.N;
        this.a.N = this.a.p | this.a.N;
        this.a.N = this.a.aQ ^ this.a.N;
        this.a.N = this.a.F | this.a.N;
        this.a.N = this.a.aq ^ this.a.N;
        this.a.aD = this.a.N ^ this.a.aD;
        // Y is updated from the N and aD chain, and its complement is kept in aD. The new Y then
        // gates the e-selected words that follow, through Y | x and x & NOT Y.
        this.a.Y = this.a.aD ^ this.a.Y;
        this.a.aD = this.a.Y ^ -1;
        this.a.bZ = this.a.bZ ^ this.a.aj;
        this.a.aU = this.a.bZ ^ this.a.aU;
        this.a.bg = this.a.aj & (this.a.bg ^ -1);
        this.a.bg = this.a.aA ^ this.a.bg;
        // w is updated and then gates cF, aM, W, bv, aH, ch, aw and bI. Each pairs w with a mask
        // built earlier from bC, and E applies a second gate before the result lands in ad, D, bi
        // or Z.
        this.a.w = this.a.bg ^ this.a.w;
        this.a.cF = this.a.w & (this.a.cF ^ -1);
        this.a.cF = this.a.bM ^ this.a.cF;
        this.a.aM = this.a.w & (this.a.aM ^ -1);
        this.a.aM = this.a.aO ^ this.a.aM;
        this.a.aM = this.a.E & this.a.aM;
        this.a.W = this.a.w & this.a.W;
        this.a.W = this.a.bw ^ this.a.W;
        this.a.aM = this.a.W ^ this.a.aM;
        this.a.ad = this.a.aM ^ this.a.ad;
        this.a.ad = this.a.ad ^ -1;
        this.a.bv = this.a.w & this.a.bv;
        this.a.bv = this.a.bp ^ this.a.bv;
        this.a.aH = this.a.w & this.a.aH;
        this.a.aH = this.a.R ^ this.a.aH;
        this.a.aH = this.a.E & (this.a.aH ^ -1);
        this.a.aH = this.a.cF ^ this.a.aH;
        this.a.D = this.a.aH ^ this.a.D;
        this.a.ch = this.a.w & (this.a.ch ^ -1);
        this.a.ch = this.a.cy ^ this.a.ch;
        this.a.aw = this.a.w & (this.a.aw ^ -1);
        this.a.aw = this.a.ai ^ this.a.aw;
        this.a.aw = this.a.aw & this.a.E;
        this.a.aw = this.a.ch ^ this.a.aw;
        this.a.bi = this.a.aw ^ this.a.bi;
        this.a.bI = this.a.w & this.a.bI;
        this.a.bI = this.a.bB ^ this.a.bI;
        this.a.bI = this.a.E & (this.a.bI ^ -1);
        this.a.bI = this.a.bv ^ this.a.bI;
        this.a.Z = this.a.bI ^ this.a.Z;
        this.a.Z = this.a.Z ^ -1;
        this.a.aY = this.a.aj & this.a.aY;
        this.a.aY = this.a.B ^ this.a.aY;
        // e is updated and selects between the Q-gated pairs prepared in the A stretch, so those
        // pairs must be complete before this point. The results reach h, cf, V and v.
        this.a.e = this.a.aY ^ this.a.e;
        this.a.ca = this.a.e & (this.a.ca ^ -1);
        this.a.ca = this.a.au ^ this.a.ca;
        this.a.r = this.a.e & this.a.r;
        this.a.r = this.a.Q ^ this.a.r;
        this.a.r = this.a.Y | this.a.r;
        this.a.bk = this.a.e & (this.a.bk ^ -1);
        this.a.bk = this.a.bQ ^ this.a.bk;
        this.a.bk = this.a.bk & (this.a.Y ^ -1);
        this.a.bO = this.a.e & (this.a.bO ^ -1);
        this.a.bO = this.a.cv ^ this.a.bO;
        this.a.r = this.a.bO ^ this.a.r;
        this.a.h = this.a.r ^ this.a.h;
        this.a.h = this.a.h ^ -1;
        this.a.aV = this.a.e & (this.a.aV ^ -1);
        this.a.aV = this.a.H ^ this.a.aV;
        this.a.bL = this.a.e & this.a.bL;
        this.a.bL = this.a.cj ^ this.a.bL;
        this.a.bL = this.a.Y | this.a.bL;
        this.a.bL = this.a.ca ^ this.a.bL;
        this.a.cf = this.a.bL ^ this.a.cf;
        this.a.cf = this.a.cf ^ -1;
        this.a.cz = this.a.e & (this.a.cz ^ -1);
        this.a.cz = this.a.a ^ this.a.cz;
        this.a.bk = this.a.cz ^ this.a.bk;
        this.a.V = this.a.bk ^ this.a.V;
        this.a.cB = this.a.e & this.a.cB;
        this.a.cB = this.a.ck ^ this.a.cB;
        this.a.cB = this.a.Y | this.a.cB;
        this.a.cB = this.a.aV ^ this.a.cB;
        this.a.v = this.a.cB ^ this.a.v;
        this.a.cB = this.a.aj & (this.a.aW ^ -1);
        this.a.cB = this.a.aW ^ this.a.cB;
        this.a.cu = this.a.cB ^ this.a.cu;
        this.a.cu = this.a.cu & (this.a.F ^ -1);
        this.a.cu = this.a.av ^ this.a.cu;
        this.a.cu = this.a.x & (this.a.cu ^ -1);
        this.a.b = this.a.cB ^ this.a.b;
        this.a.b = this.a.F | this.a.b;
        this.a.b = this.a.bj ^ this.a.b;
        this.a.cu = this.a.b ^ this.a.cu;
        // ac is updated only here; every gate on ac earlier in the call used its entry value. The
        // new ac is split against S, E, ay, s, bf and ag, much as E was split against S above.
        this.a.ac = this.a.cu ^ this.a.ac;
        this.a.cu = this.a.S ^ this.a.ac;
        this.a.b = this.a.ac | this.a.s;
        this.a.b = this.a.ag ^ this.a.b;
        this.a.b = this.a.cx | this.a.b;
        this.a.bj = this.a.ac | this.a.E;
        this.a.bj = this.a.ag ^ this.a.bj;
        this.a.M = this.a.bj ^ this.a.M;
        this.a.bj = this.a.ay & (this.a.ac ^ -1);
        this.a.cr = this.a.bj ^ this.a.cr;
        this.a.cr = this.a.ci | this.a.cr;
        this.a.av = this.a.ac | this.a.ay;
        this.a.av = this.a.E ^ this.a.av;
        this.a.aW = this.a.ag & (this.a.ac ^ -1);
        this.a.s = this.a.ac | this.a.s;
        this.a.s = this.a.S ^ this.a.s;
        this.a.aV = this.a.cx | this.a.s;
        this.a.cb = this.a.s ^ this.a.cb;
        this.a.cb = this.a.ci | this.a.cb;
        // Y is reused as scratch. Its XOR-updated value was last read by the e-gated statements
        // above.
        this.a.Y = this.a.bX & (this.a.ac ^ -1);
        this.a.Y = this.a.Y & (this.a.cx ^ -1);
        this.a.Y = this.a.ci | this.a.Y;
        this.a.ck = this.a.ac | this.a.E;
        this.a.ck = this.a.aS ^ this.a.ck;
        this.a.aS = this.a.ay & (this.a.ac ^ -1);
        this.a.aS = this.a.ay ^ this.a.aS;
        this.a.aS = this.a.cx | this.a.aS;
        this.a.bk = this.a.E & (this.a.ac ^ -1);
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.bk = this.a.ac | this.a.E;
        this.a.bk = this.a.E ^ this.a.bk;
        this.a.bk = this.a.bk & (this.a.cx ^ -1);
        this.a.bk = this.a.aW ^ this.a.bk;
        this.a.aW = this.a.bf & (this.a.ac ^ -1);
        this.a.aW = this.a.bf ^ this.a.aW;
        this.a.cz = this.a.cx | this.a.aW;
        this.a.cz = this.a.cu ^ this.a.cz;
        this.a.cu = this.a.S & (this.a.ac ^ -1);
        this.a.cu = this.a.E ^ this.a.cu;
        this.a.b = this.a.cu ^ this.a.b;
        this.a.Y = this.a.b ^ this.a.Y;
        this.a.cu = this.a.cx & this.a.cu;
        this.a.cu = this.a.bj ^ this.a.cu;
        this.a.cb = this.a.cu ^ this.a.cb;
        this.a.cb = this.a.cb & (this.a.X ^ -1);
        // S switches from gate to scratch here, after being read as a selector throughout this
        // stretch, and ends the call holding NOT ac.
        this.a.S = this.a.ac | this.a.S;
        this.a.S = this.a.ay ^ this.a.S;
        this.a.aV = this.a.S ^ this.a.aV;
        this.a.S = this.a.ac | this.a.ay;
        this.a.S = this.a.S & (this.a.cx ^ -1);
        this.a.S = this.a.s ^ this.a.S;
        this.a.S = this.a.ci | this.a.S;
        this.a.S = this.a.bk ^ this.a.S;
        this.a.cb = this.a.S ^ this.a.cb;
        this.a.cb = this.a.cb ^ this.a.aj;
        this.a.cb = this.a.cb ^ -1;
        this.a.S = this.a.ac ^ -1;
        this.a.bk = this.a.ay & (this.a.ac ^ -1);
        this.a.bk = this.a.bX ^ this.a.bk;
        this.a.bX = this.a.cx | this.a.bk;
        this.a.bX = this.a.aW ^ this.a.bX;
        this.a.bX = this.a.bX & (this.a.ci ^ -1);
        this.a.bX = this.a.M ^ this.a.bX;
        this.a.bk = this.a.bk & (this.a.cx ^ -1);
        this.a.bk = this.a.ck ^ this.a.bk;
        this.a.bk = this.a.bk & (this.a.ci ^ -1);
        this.a.bk = this.a.cz ^ this.a.bk;
        this.a.cz = this.a.bf & (this.a.ac ^ -1);
        this.a.cz = this.a.ag ^ this.a.cz;
        this.a.cg = this.a.cz ^ this.a.cg;
        this.a.cg = this.a.ci | this.a.cg;
        this.a.cg = this.a.aS ^ this.a.cg;
        this.a.cg = this.a.X | this.a.cg;
        this.a.cg = this.a.bX ^ this.a.cg;
        // j gets its second update in this call, from the cg chain. Earlier statements in this
        // call used the value from its first update.
        this.a.j = this.a.cg ^ this.a.j;
        this.a.cx = this.a.cz & (this.a.cx ^ -1);
        this.a.cx = this.a.av ^ this.a.cx;
        this.a.cr = this.a.cx ^ this.a.cr;
        this.a.cr = this.a.cr & (this.a.X ^ -1);
        this.a.cr = this.a.bk ^ this.a.cr;
        // br is updated a second time in the same call. The state therefore ends with a br that
        // differs from the one used as a selector in the middle of this call.
        this.a.br = this.a.cr ^ this.a.br;
        this.a.ay = this.a.ac | this.a.ay;
        this.a.ay = this.a.bf ^ this.a.ay;
        this.a.bt = this.a.ay ^ this.a.bt;
        this.a.bt = this.a.bt & (this.a.ci ^ -1);
        this.a.bt = this.a.aV ^ this.a.bt;
        this.a.bt = this.a.X | this.a.bt;
        this.a.bt = this.a.Y ^ this.a.bt;
        // bz is updated a second time and stored complemented. Its first update near the top fed
        // the selections on bN, X and the rest.
        this.a.bz = this.a.bt ^ this.a.bz;
        this.a.bz = this.a.bz ^ -1;
        this.a.cB = this.a.p | this.a.cB;
        this.a.cB = this.a.cB & (this.a.F ^ -1);
        this.a.cB = this.a.aU ^ this.a.cB;
        this.a.n = this.a.cB ^ this.a.n;
        // G is updated and gates cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and aX. The results flow
        // into L, aL, aF, bH, P, ap, aG and aX.
        this.a.G = this.a.n ^ this.a.G;
        this.a.cL = this.a.G | this.a.cL;
        this.a.cL = this.a.bT ^ this.a.cL;
        this.a.L = this.a.cL ^ this.a.L;
        this.a.bH = this.a.G & (this.a.bH ^ -1);
        this.a.bH = this.a.g ^ this.a.bH;
        this.a.bH = this.a.ci & (this.a.bH ^ -1);
        this.a.bW = this.a.G & this.a.bW;
        this.a.bW = this.a.aB ^ this.a.bW;
        this.a.bW = this.a.bW & (this.a.ci ^ -1);
        this.a.cd = this.a.G & this.a.cd;
        this.a.cd = this.a.ci | this.a.cd;
        this.a.aZ = this.a.aZ | this.a.G;
        this.a.aZ = this.a.cn ^ this.a.aZ;
        this.a.aL = this.a.aZ ^ this.a.aL;
        this.a.aI = this.a.G & (this.a.aI ^ -1);
        this.a.aI = this.a.d ^ this.a.aI;
        this.a.bW = this.a.aI ^ this.a.bW;
        this.a.aF = this.a.bW ^ this.a.aF;
        this.a.aF = this.a.aF ^ -1;
        this.a.bH = this.a.aI ^ this.a.bH;
        this.a.bH = this.a.bH ^ this.a.F;
        this.a.bH = this.a.bH ^ -1;
        this.a.ah = this.a.G & this.a.ah;
        this.a.ah = this.a.cD ^ this.a.ah;
        this.a.cd = this.a.ah ^ this.a.cd;
        this.a.P = this.a.cd ^ this.a.P;
        this.a.ak = this.a.ak & (this.a.G ^ -1);
        this.a.ak = this.a.cH ^ this.a.ak;
        this.a.ap = this.a.ak ^ this.a.ap;
        this.a.q = this.a.G & (this.a.q ^ -1);
        this.a.q = this.a.by ^ this.a.q;
        // ci is reused as scratch here; this statement is its last read as a gate in the G group.
        this.a.ci = this.a.q & (this.a.ci ^ -1);
        this.a.bV = this.a.G & (this.a.bV ^ -1);
        this.a.bV = this.a.aC ^ this.a.bV;
        this.a.ci = this.a.bV ^ this.a.ci;
        this.a.aG = this.a.ci ^ this.a.aG;
        this.a.aX = this.a.aX & (this.a.G ^ -1);
        this.a.aX = this.a.at ^ this.a.aX;
        this.a.aX = this.a.aX ^ this.a.p;
        this.a.aX = this.a.aX ^ -1;
        // cp, cE and F are rebuilt in sequence, each reading the value just written to the one
        // before. F ends as ((p | cp) ^ U) ^ (cE & NOT F), and that result reaches bK through aN.
        this.a.cp = this.a.aj & this.a.cp;
        this.a.cp = this.a.cE ^ this.a.cp;
        this.a.cE = this.a.cp & (this.a.p ^ -1);
        this.a.cE = this.a.bG ^ this.a.cE;
        this.a.F = this.a.cE & (this.a.F ^ -1);
        this.a.cp = this.a.p | this.a.cp;
        this.a.cp = this.a.U ^ this.a.cp;
        this.a.F = this.a.cp ^ this.a.F;
        this.a.aN = this.a.F ^ this.a.aN;
        // bK is updated and then split against aP, bs, be, u, m, C, K and cc. The group ends with
        // e gating the results into l and aT.
        this.a.bK = this.a.aN ^ this.a.bK;
        this.a.aN = this.a.be & (this.a.bK ^ -1);
        this.a.aR = this.a.aR & (this.a.bK ^ -1);
        this.a.aR = this.a.u ^ this.a.aR;
        this.a.aR = this.a.aR & this.a.bs;
        this.a.F = this.a.aP & this.a.bK;
        this.a.cp = this.a.F & (this.a.bs ^ -1);
        this.a.cp = this.a.be & this.a.cp;
        this.a.cp = this.a.bC & (this.a.cp ^ -1);
        this.a.U = this.a.C & (this.a.bK ^ -1);
        this.a.U = this.a.u ^ this.a.U;
        this.a.p = this.a.bs | this.a.bK;
        this.a.cE = this.a.p & (this.a.be ^ -1);
        this.a.p = this.a.p | this.a.be;
        this.a.bG = this.a.u & (this.a.bK ^ -1);
        this.a.bG = this.a.ar ^ this.a.bG;
        this.a.bG = this.a.bs & (this.a.bG ^ -1);
        this.a.aj = this.a.m & (this.a.bK ^ -1);
        this.a.aj = this.a.u ^ this.a.aj;
        this.a.aj = this.a.bs | this.a.aj;
        this.a.aj = this.a.cc ^ this.a.aj;
        this.a.aj = this.a.e & (this.a.aj ^ -1);
        this.a.at = this.a.bK | this.a.u;
        this.a.at = this.a.cc ^ this.a.at;
        this.a.ci = this.a.at & (this.a.bs ^ -1);
        this.a.ci = this.a.U ^ this.a.ci;
        this.a.aR = this.a.at ^ this.a.aR;
        this.a.aj = this.a.aR ^ this.a.aj;
        this.a.aR = this.a.aP & (this.a.bK ^ -1);
        this.a.at = this.a.aR & (this.a.bs ^ -1);
        this.a.at = this.a.F ^ this.a.at;
        this.a.aN = this.a.at ^ this.a.aN;
        this.a.at = this.a.be & this.a.aR;
        this.a.U = this.a.aR & (this.a.bs ^ -1);
        this.a.cC = this.a.U ^ this.a.cC;
        this.a.cC = this.a.bC & this.a.cC;
        this.a.cC = this.a.cE ^ this.a.cC;
        this.a.cC = this.a.cC & (this.a.am ^ -1);
        this.a.aR = this.a.aR ^ this.a.bs;
        this.a.aR = this.a.aR ^ this.a.be;
        this.a.cE = this.a.bK | this.a.cc;
        this.a.cE = this.a.u ^ this.a.cE;
        this.a.U = this.a.bK | this.a.u;
        this.a.U = this.a.K ^ this.a.U;
        this.a.U = this.a.U & (this.a.bs ^ -1);
        this.a.bV = this.a.bK | this.a.m;
        this.a.bV = this.a.u ^ this.a.bV;
        this.a.bV = this.a.bs & (this.a.bV ^ -1);
        this.a.bV = this.a.cc ^ this.a.bV;
        this.a.bV = this.a.e & this.a.bV;
        this.a.aC = this.a.bK & (this.a.bs ^ -1);
        this.a.aC = this.a.F ^ this.a.aC;
        this.a.K = this.a.K & (this.a.bK ^ -1);
        this.a.K = this.a.bs | this.a.K;
        this.a.K = this.a.cE ^ this.a.K;
        this.a.bV = this.a.K ^ this.a.bV;
        this.a.cc = this.a.bK | this.a.cc;
        this.a.cc = this.a.m ^ this.a.cc;
        this.a.U = this.a.cc ^ this.a.U;
        this.a.U = this.a.e & this.a.U;
        this.a.U = this.a.ci ^ this.a.U;
        // ci becomes (U & bu) ^ aj, and U then becomes (bu | U) ^ aj, so l and aT receive the AND
        // and OR selections of the same U. ci must be read before U is replaced.
        this.a.ci = this.a.U & this.a.bu;
        this.a.ci = this.a.aj ^ this.a.ci;
        this.a.l = this.a.ci ^ this.a.l;
        this.a.U = this.a.bu | this.a.U;
        this.a.U = this.a.aj ^ this.a.U;
        this.a.aT = this.a.U ^ this.a.aT;
        this.a.bG = this.a.cc ^ this.a.bG;
        this.a.bG = this.a.e & (this.a.bG ^ -1);
        // The call ends by leaving cc as bs | bK and U as NOT bK for the next reader of the state.
        this.a.cc = this.a.bs | this.a.bK;
        this.a.U = this.a.bK ^ -1;
    }
}
