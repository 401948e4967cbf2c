/*
 * Rewrites many integral fields of a shared ajq object in place, through the single ajz method,
 * whose two byte-array arguments are never touched. The ajq reference is kept from construction,
 * so every call changes that same object, and anything else holding it sees the new values. The
 * work is one straight run of AND, AND-NOT, OR and XOR assignments with no branches, loops or
 * calls, so the outcome depends only on the field values on entry. Some fields are updated by
 * XORing a freshly built expression into their old value, and each new value then feeds the
 * expressions that follow. Other fields are scratch slots, overwritten and reused many times, so
 * the order of statements matters throughout. Every operator works bit by bit, so each output bit
 * depends only on the same bit position of the inputs.
 */
package com.google.android.gms.internal;

final class arf
	implements ajz {
	//region Private Fields

	private ajq a;

	//endregion

	//region Constructors

	arf(ajq source) {
		// The reference is stored, not copied, so a() mutates the caller's ajq instance. If source
		// is null, the first field access in a() throws a NullPointerException.
		this.a = source;
	}

	//endregion

	// Mixes the state fields in place through a fixed sequence of bitwise operations; neither argument is read.
	@Override
	public final void a(byte[] source, byte[] output)
	{
		// These three steps build bK ^ (ci & ~(aD ^ aF)) in the aF slot, and the next update XORs
		// it into F. Bit example: with aD=1, aF=1, ci=1 and bK=0, aD^aF=0, then ci&~0=1, then
		// 1^0=1, so that bit of F flips.
		this.a.aF = this.a.aD ^ this.a.aF;
		this.a.aF = this.a.ci & ~this.a.aF;
		this.a.aF = this.a.bK ^ this.a.aF;


		this.a.F = this.a.aF ^ this.a.F;


		// From here aF, bK, aD, bZ and several other slots are scratch values rebuilt from the new
		// F together with al, N and p. aF set here is not written again until cw is XORed into it
		// much later, so it carries p | F across all the blocks in between.
		this.a.aF = this.a.p | this.a.F;
		this.a.bK = this.a.al | this.a.F;
		this.a.aD = this.a.F & this.a.al;
		// s keeps N & F & al until it is masked with ad further down, and nothing writes s in
		// between.
		this.a.s = this.a.N & this.a.aD;
		this.a.bZ = this.a.al ^ this.a.F;
		this.a.bX = this.a.N & ~this.a.bZ;
		this.a.bX = this.a.bK ^ this.a.bX;
		// Together with the next step this gives bZ ^ (N & bZ), which equals bZ & ~N. With
		// bZ=0b1100 and N=0b1010, N&bZ=0b1000 and the XOR gives 0b0100.
		this.a.W = this.a.N & this.a.bZ;
		this.a.W = this.a.bZ ^ this.a.W;
		this.a.ce = this.a.N & ~this.a.bZ;
		this.a.aR = this.a.bZ ^ this.a.N;
		this.a.ag = this.a.N & ~this.a.F;
		this.a.cw = this.a.N & this.a.F;
		// cw reads bK while it still holds al | F. The next line reuses bK, so swapping these two
		// lines would change cw.
		this.a.cw = this.a.bK ^ this.a.cw;
		this.a.bK = this.a.N & this.a.F;
		this.a.bK = this.a.aD ^ this.a.bK;
		// aD is overwritten only after its F & al value has been used by s and by the new bK.
		this.a.aD = this.a.F & this.a.p;
		this.a.cx = this.a.al & ~this.a.F;
		this.a.cy = this.a.N & ~this.a.cx;
		// Since cx is al & ~F, cx | F equals al | F. For example, al=0b0110 and F=0b0011 give
		// cx=0b0100 and cz=0b0111.
		this.a.cz = this.a.cx | this.a.F;
		this.a.cA = this.a.N & this.a.cz;
		this.a.cA = this.a.cx ^ this.a.cA;


		// bR is not a scratch slot: it keeps its earlier value, takes in cz here, and is read
		// again after ad is updated.
		this.a.bR = this.a.cz ^ this.a.bR;
		this.a.cz = this.a.N & this.a.cz;
		this.a.cz = this.a.bZ ^ this.a.cz;
		// cx has not changed since cy was set to N & ~cx, so cx now holds the value cy had before
		// cy is modified below.
		this.a.cx = this.a.N & ~this.a.cx;
		this.a.bZ = this.a.N & this.a.F;
		this.a.bZ = this.a.al ^ this.a.bZ;
		// cB starts as N & ~F, the same value ag received earlier. The two slots then take
		// different paths through later steps.
		this.a.cB = this.a.N & ~this.a.F;


		this.a.cC = this.a.F & ~this.a.al;
		// F & ~(F & ~al) simplifies to F & al, so cD holds the bits F and al share at this point.
		this.a.cD = this.a.F & ~this.a.cC;
		this.a.cy = this.a.cD ^ this.a.cy;
		this.a.aH = this.a.cD ^ this.a.aH;
		this.a.cD = this.a.N & ~this.a.cC;
		// cC ^ (N & ~cC) equals cC | N: where a cC bit is 1 the AND term is 0, and where it is 0
		// the N bit passes through.
		this.a.cD = this.a.cC ^ this.a.cD;


		this.a.cB = this.a.cC ^ this.a.cB;
		this.a.cE = this.a.N & ~this.a.cC;
		this.a.cE = this.a.F ^ this.a.cE;
		this.a.cF = this.a.cC ^ this.a.N;
		// bP takes in the current y. y gets its own XOR update only much later, so bP, and z
		// through it, see y's entry value.
		this.a.bP = this.a.y ^ this.a.bP;
		this.a.cG = this.a.bP & this.a.bT;
		this.a.cG = this.a.ak ^ this.a.cG;
		this.a.cG = this.a.O & ~this.a.cG;
		this.a.cG = this.a.co ^ this.a.cG;
		this.a.bd = this.a.cG ^ this.a.bd;
		// L is updated from bd, which was itself just updated, so L picks up the new bd.
		this.a.L = this.a.bd ^ this.a.L;
		this.a.bq = this.a.bP ^ this.a.bq;
		this.a.bq = this.a.O & ~this.a.bq;
		this.a.bq = this.a.az ^ this.a.bq;
		this.a.bq = this.a.bq & ~this.a.G;
		this.a.z = this.a.bP ^ this.a.z;
		this.a.aZ = this.a.z ^ this.a.aZ;
		this.a.bq = this.a.aZ ^ this.a.bq;
		// aL is built up here and then serves as an AND mask in many later steps, for example
		// against t, bK and bO.
		this.a.aL = this.a.bq ^ this.a.aL;
		// a is masked with bz before bz gets its own update further down, so this step uses bz's
		// entry value.
		this.a.a = this.a.a &
										 ~this.a.bz;
		this.a.cn = this.a.a ^ this.a.cn;
		this.a.bf = this.a.cn ^ this.a.bf;
		this.a.bf = this.a.ax & ~this.a.bf;
		this.a.bf = this.a.q ^ this.a.bf;
		// Q becomes the main selector for the next stretch: most following steps AND a term with Q
		// or ~Q, mask it by A, and OR the result with bu.
		this.a.Q = this.a.bf ^ this.a.Q;
		// bf is reused as scratch holding bW ^ Q, and it is not read until ck is built some steps
		// later.
		this.a.bf = this.a.bW ^ this.a.Q;
		this.a.aC = this.a.Q & ~this.a.aC;
		this.a.bL = this.a.Q & this.a.bL;
		this.a.bL = this.a.bV ^ this.a.bL;
		this.a.bL = this.a.A & ~this.a.bL;
		this.a.bV = this.a.Q & ~this.a.I;
		this.a.bV = this.a.n ^ this.a.bV;
		this.a.bV = this.a.A & this.a.bV;
		this.a.n = this.a.Q & this.a.Y;
		this.a.n = this.a.ah ^ this.a.n;
		this.a.bO = this.a.Q & this.a.bO;
		this.a.bO = this.a.A & this.a.bO;
		this.a.bO = this.a.aC ^ this.a.bO;
		this.a.bO = this.a.bu | this.a.bO;
		this.a.aA = this.a.Q & this.a.aA;
		this.a.aA = this.a.bI ^ this.a.aA;
		this.a.B = this.a.Q & this.a.B;
		this.a.B = this.a.A & ~this.a.B;
		// cj is built in several stages and ends ORed with bu. bu is updated later in this method,
		// so these stages use its entry value.
		this.a.cj = this.a.Q & ~this.a.cj;


		this.a.cj = this.a.bW ^ this.a.cj;
		this.a.cj = this.a.A & ~this.a.cj;
		this.a.cj = this.a.aA ^ this.a.cj;
		this.a.cj = this.a.bu | this.a.cj;
		this.a.aa = this.a.Q & ~this.a.aa;
		this.a.aa = this.a.bH ^ this.a.aa;
		this.a.bL = this.a.aa ^ this.a.bL;

		this.a.cj = this.a.bL ^ this.a.cj;

		// h takes in the combined cj value. The next steps split h against L into overlap, union
		// and one-sided differences, which later blocks read.
		this.a.h = this.a.cj ^ this.a.h;
		this.a.aD = this.a.h & ~this.a.aD;
		this.a.cj = this.a.h & ~this.a.L;
		this.a.bL = this.a.L | this.a.h;
		// (L | h) & ~L equals h & ~L, so aa matches cj as set two steps above. For example,
		// L=0b1010 and h=0b0110 give 0b0100 for both.
		this.a.aa = this.a.bL & ~this.a.L;
		this.a.bH = this.a.h & this.a.L;
		this.a.aA = this.a.L & ~this.a.h;
		this.a.aB = this.a.Q & this.a.aB;
		this.a.aB = this.a.bc ^ this.a.aB;
		this.a.bV = this.a.aB ^ this.a.bV;
		this.a.bV = this.a.bu | this.a.bV;
		this.a.bg = this.a.Q & ~this.a.bg;
		this.a.bg = this.a.bm ^ this.a.bg;
		this.a.bg = this.a.A & this.a.bg;
		this.a.bg = this.a.n ^ this.a.bg;
		this.a.bV = this.a.bg ^ this.a.bV;
		// V is updated from the bV chain and then used as a mask, at once for aH and later
		// throughout the ad block.
		this.a.V = this.a.bV ^ this.a.V;
		this.a.aH = this.a.V & ~this.a.aH;
		this.a.ck = this.a.Q & this.a.ck;
		this.a.ck = this.a.J ^ this.a.ck;
		this.a.ck = this.a.A & this.a.ck;
		this.a.ck = this.a.bf ^ this.a.ck;
		this.a.bM = this.a.Q & ~this.a.bM;
		this.a.bM = this.a.bo ^ this.a.bM;
		this.a.av = this.a.Q & ~this.a.av;
		this.a.av = this.a.ar ^ this.a.av;
		this.a.av = this.a.A & ~this.a.av;
		this.a.av = this.a.bM ^ this.a.av;
		this.a.av = this.a.av & ~this.a.bu;
		this.a.av = this.a.ck ^ this.a.av;
		// cf takes in av, then av is reused as scratch for cf | bE. That scratch value lasts until
		// bR is XORed into it in the bn block.
		this.a.cf = this.a.av ^ this.a.cf;


		this.a.av = this.a.cf | this.a.bE;
		// d is masked by the new Q and then becomes scratch, rewritten several times as the M
		// block begins.
		this.a.d = this.a.d & ~this.a.Q;
		this.a.d = this.a.bI ^ this.a.d;
		this.a.B = this.a.d ^ this.a.B;
		this.a.bO = this.a.B ^ this.a.bO;
		// v is updated here and read only once more, when cj is formed as v & ~D.
		this.a.v = this.a.bO ^ this.a.v;

		// t starts from its old value masked by a, which at this point still holds a & ~bz from
		// earlier.
		this.a.t = this.a.t & ~this.a.a;
		this.a.t = this.a.bn & ~this.a.t;
		this.a.t = this.a.bB ^ this.a.t;
		this.a.by = this.a.t ^ this.a.by;
		// M takes in by and then drives the longest block. Most steps after this combine M with
		// one other field, often masked by ac, ay, bC or U.
		this.a.M = this.a.by ^ this.a.M;


		this.a.by = this.a.M & ~this.a.ao;
		this.a.by = this.a.R ^ this.a.by;
		this.a.t = this.a.by & ~this.a.ac;
		this.a.by = this.a.ac | this.a.by;
		this.a.bB = this.a.cb ^ this.a.M;
		this.a.bO = this.a.bB & ~this.a.ac;
		this.a.bh = this.a.bB ^ this.a.bh;
		this.a.B = this.a.bv ^ this.a.M;
		this.a.B = this.a.B & ~this.a.ac;
		this.a.d = this.a.M & this.a.ci;
		this.a.d = this.a.R ^ this.a.d;
		// aK ORs in M and then XORs r. r is read here before it is overwritten a few steps later
		// with bC | aq | M, so this order must hold.
		this.a.aK = this.a.aK | this.a.M;
		this.a.aK = this.a.r ^ this.a.aK;


		this.a.bN = this.a.M | this.a.bN;
		this.a.bN = this.a.ba ^ this.a.bN;
		this.a.bN = this.a.bC | this.a.bN;


		// ba takes af ^ M while af still has its entry value. aW is updated from this ba before ba
		// is reused, and af is rewritten only further down.
		this.a.ba = this.a.af ^ this.a.M;
		this.a.aW = this.a.ba ^ this.a.aW;
		this.a.ba = this.a.M & ~this.a.ci;
		this.a.ba = this.a.cb ^ this.a.ba;


		this.a.aM = this.a.aM | this.a.M;
		this.a.aM = this.a.aS ^ this.a.aM;


		// aq is read here with its entry value, because aq is reassigned only later in this block.
		this.a.r = this.a.aq | this.a.M;
		this.a.r = this.a.bC | this.a.r;


		this.a.bI = this.a.M & this.a.R;
		this.a.ck = this.a.bI & ~this.a.ac;
		this.a.bM = this.a.M & this.a.E;


		this.a.bM = this.a.E ^ this.a.bM;
		this.a.bO = this.a.bM ^ this.a.bO;
		this.a.bM = this.a.M & ~this.a.aN;
		this.a.bM = this.a.R ^ this.a.bM;
		this.a.t = this.a.bM ^ this.a.t;
		this.a.t = this.a.ay | this.a.t;
		this.a.bQ = this.a.M & this.a.bQ;
		this.a.bQ = this.a.bw ^ this.a.bQ;


		// bM is built from the entry value of bD. bD is rewritten only later, and that rewrite, M
		// & ~bD, also reads the entry value.
		this.a.bM = this.a.bD & ~this.a.M;


		this.a.bM = this.a.aO ^ this.a.bM;


		this.a.bM = this.a.bM & ~this.a.bC;
		this.a.bM = this.a.bj ^ this.a.bM;
		this.a.bM = this.a.ae & ~this.a.bM;
		this.a.bM = this.a.aW ^ this.a.bM;
		// bi takes in the bM chain, and from here on it serves as an AND or OR mask in the bn and
		// bl blocks.
		this.a.bi = this.a.bM ^ this.a.bi;
		this.a.bM = this.a.M & this.a.E;
		this.a.bM = this.a.bM & ~this.a.ac;
		this.a.aW = this.a.M & ~this.a.E;
		this.a.aW = this.a.R ^ this.a.aW;
		this.a.aW = this.a.aW & ~this.a.ac;
		this.a.aW = this.a.ba ^ this.a.aW;
		this.a.aW = this.a.aW & ~this.a.ay;




		this.a.aW = this.a.d ^ this.a.aW;


		// ORing with U sets every bit that U has, whatever the chain produced; the same U-OR step
		// appears for B and aN.
		this.a.aW = this.a.U | this.a.aW;
		this.a.d = this.a.M & this.a.bw;
		this.a.r = this.a.d ^ this.a.r;
		this.a.r = this.a.ae & this.a.r;
		this.a.d = this.a.M & ~this.a.ci;
		this.a.d = this.a.bJ ^ this.a.d;
		// d here holds bJ ^ (M & ~ci). It is read by ba, by bM and later by bv before the aj block
		// reassigns it.
		this.a.ba = this.a.ac | this.a.d;


		this.a.bM = this.a.d ^ this.a.bM;
		this.a.bU = this.a.bU | this.a.M;
		this.a.bU = this.a.aJ ^ this.a.bU;
		this.a.bU = this.a.bU & ~this.a.bC;


		this.a.bU = this.a.aK ^ this.a.bU;


		// aK is scratch again here: its earlier value has already been folded into bU, so it can
		// be replaced by bJ ^ (M & ci).
		this.a.aK = this.a.M & this.a.ci;
		this.a.aK = this.a.bJ ^ this.a.aK;
		this.a.B = this.a.aK ^ this.a.B;
		this.a.B = this.a.ay | this.a.B;
		this.a.B = this.a.bO ^ this.a.B;
		this.a.B = this.a.B | this.a.U;
		this.a.bO = this.a.M & this.a.cb;
		this.a.bO = this.a.bJ ^ this.a.bO;
		this.a.an = this.a.M & this.a.an;
		this.a.an = this.a.as ^ this.a.an;
		this.a.bN = this.a.an ^ this.a.bN;
		this.a.an = this.a.M & ~this.a.bJ;
		this.a.an = this.a.cb ^ this.a.an;
		this.a.bS = this.a.an ^ this.a.bS;
		this.a.ck = this.a.an ^ this.a.ck;
		this.a.ck = this.a.ck & ~this.a.ay;
		this.a.af = this.a.af | this.a.M;
		this.a.af = this.a.as ^ this.a.af;
		this.a.af = this.a.bC | this.a.af;
		this.a.af = this.a.aM ^ this.a.af;
		this.a.af = this.a.ae & this.a.af;
		this.a.af = this.a.bN ^ this.a.af;
		this.a.Z = this.a.af ^ this.a.Z;
		this.a.af = this.a.M & this.a.E;
		this.a.af = this.a.aN ^ this.a.af;
		this.a.aN = this.a.ac & ~this.a.af;
		this.a.aN = this.a.an ^ this.a.aN;
		this.a.aN = this.a.aN & ~this.a.ay;
		this.a.aN = this.a.bM ^ this.a.aN;
		this.a.aN = this.a.U | this.a.aN;
		this.a.af = this.a.ac | this.a.af;
		this.a.af = this.a.bI ^ this.a.af;
		this.a.af = this.a.ay | this.a.af;
		this.a.af = this.a.bS ^ this.a.af;
		this.a.af = this.a.af & ~this.a.U;
		this.a.bS = this.a.M & ~this.a.ao;
		this.a.bS = this.a.ac | this.a.bS;
		this.a.bS = this.a.bO ^ this.a.bS;
		this.a.t = this.a.bS ^ this.a.t;


		this.a.aW = this.a.t ^ this.a.aW;
		// j is updated from aW, and aW is immediately reused as j ^ bE. j is then split against bE
		// and al here and again in the bl block.
		this.a.j = this.a.aW ^ this.a.j;
		this.a.aW = this.a.j ^ this.a.bE;
		this.a.t = this.a.aW & ~this.a.al;
		this.a.bS = this.a.bE & ~this.a.j;
		this.a.bO = this.a.bS & this.a.al;
		// bI gets the same value bE & ~j just stored in bS. The two slots then change separately.
		this.a.bI = this.a.bE & ~this.a.j;
		this.a.bM = this.a.bE & this.a.j;
		// (bE & j) ^ j equals j & ~bE. With j=0b1100 and bE=0b1010, the AND is 0b1000 and the XOR
		// is 0b0100.
		this.a.bM = this.a.j ^ this.a.bM;
		this.a.t = this.a.bM ^ this.a.t;
		this.a.t = this.a.aL & ~this.a.t;
		this.a.bD = this.a.M & ~this.a.bD;
		this.a.bD = this.a.bw ^ this.a.bD;


		this.a.bD = this.a.bC | this.a.bD;
		this.a.bD = this.a.bQ ^ this.a.bD;
		this.a.bD = this.a.ae & ~this.a.bD;


		this.a.bD = this.a.bU ^ this.a.bD;
		// ad takes in the bD chain. The following block combines ad with earlier F-derived scratch
		// values such as bK, cx, cy, cC, cB, s and cw, and masks many results with V and aL.
		this.a.ad = this.a.bD ^ this.a.ad;
		this.a.bK = this.a.bK & this.a.ad;
		this.a.bK = this.a.bX ^ this.a.bK;
		this.a.bK = this.a.V & ~this.a.bK;
		this.a.cx = this.a.ad | this.a.cx;


		this.a.cx = this.a.bX ^ this.a.cx;
		this.a.aH = this.a.cx ^ this.a.aH;
		this.a.ag = this.a.ag & ~this.a.ad;
		this.a.ag = this.a.bR ^ this.a.ag;
		this.a.ag = this.a.V & this.a.ag;
		this.a.cx = this.a.cy & this.a.ad;
		this.a.cx = this.a.ce ^ this.a.cx;
		this.a.bK = this.a.cx ^ this.a.bK;


		this.a.bK = this.a.aL & ~this.a.bK;
		this.a.bK = this.a.aH ^ this.a.bK;
		// aI is updated here and later serves only as an AND or AND-NOT mask in the y block.
		this.a.aI = this.a.bK ^ this.a.aI;
		this.a.bK = this.a.ad & this.a.bR;
		this.a.bK = this.a.al ^ this.a.bK;


		this.a.cF = this.a.ad & ~this.a.cF;
		this.a.cF = this.a.i ^ this.a.cF;
		this.a.cF = this.a.V & ~this.a.cF;
		this.a.cC = this.a.cC & this.a.ad;
		this.a.cC = this.a.cA ^ this.a.cC;
		this.a.cC = this.a.V & ~this.a.cC;
		this.a.cC = this.a.bK ^ this.a.cC;
		this.a.bK = this.a.cB & this.a.ad;


		this.a.bK = this.a.cD ^ this.a.bK;
		this.a.bK = this.a.V & this.a.bK;
		this.a.cD = this.a.ad | this.a.al;
		this.a.cD = this.a.aR ^ this.a.cD;
		this.a.cA = this.a.ad & ~this.a.aR;
		this.a.cA = this.a.bZ ^ this.a.cA;
		this.a.cA = this.a.V & this.a.cA;
		this.a.cA = this.a.cD ^ this.a.cA;
		this.a.cE = this.a.cE & ~this.a.ad;
		this.a.cE = this.a.bR ^ this.a.cE;
		this.a.cy = this.a.ad & ~this.a.cy;
		this.a.cy = this.a.al ^ this.a.cy;
		this.a.cF = this.a.cy ^ this.a.cF;
		this.a.cF = this.a.aL & ~this.a.cF;
		this.a.cF = this.a.cA ^ this.a.cF;
		// ae is read with its entry value here; it becomes scratch only in the bn block.
		this.a.cF = this.a.cF ^ this.a.ae;
		this.a.cw = this.a.ad & ~this.a.cw;
		this.a.cw = this.a.aR ^ this.a.cw;
		this.a.ag = this.a.cw ^ this.a.ag;
		this.a.s = this.a.s & this.a.ad;
		this.a.s = this.a.W ^ this.a.s;
		this.a.bK = this.a.s ^ this.a.bK;
		this.a.bK = this.a.aL & ~this.a.bK;
		this.a.bK = this.a.cC ^ this.a.bK;
		// k takes in bK and is not read again in this method.
		this.a.k = this.a.bK ^ this.a.k;
		this.a.cB = this.a.cB & this.a.ad;
		this.a.cB = this.a.cz ^ this.a.cB;
		this.a.cB = this.a.V & ~this.a.cB;
		this.a.cB = this.a.cE ^ this.a.cB;
		this.a.cB = this.a.aL & this.a.cB;
		this.a.cB = this.a.ag ^ this.a.cB;
		// bu is updated here. Earlier ORs with bu used its entry value, while later uses in the
		// aw, bS, am, aq and cs steps see this new value.
		this.a.bu = this.a.cB ^ this.a.bu;
		this.a.aS = this.a.M & ~this.a.aS;
		this.a.aS = this.a.aq ^ this.a.aS;
		this.a.aS = this.a.aS & ~this.a.bC;
		this.a.aq = this.a.M & ~this.a.E;


		this.a.aq = this.a.bJ ^ this.a.aq;


		this.a.aq = this.a.aq & this.a.ac;
		this.a.aq = this.a.bB ^ this.a.aq;
		this.a.bB = this.a.M & ~this.a.ci;
		this.a.bB = this.a.bv ^ this.a.bB;
		this.a.ba = this.a.bB ^ this.a.ba;
		this.a.ck = this.a.ba ^ this.a.ck;
		this.a.af = this.a.ck ^ this.a.af;
		// bz takes in af. The earlier masking of a used bz's entry value, and the bn block reads
		// this new one.
		this.a.bz = this.a.af ^ this.a.bz;
		this.a.bv = this.a.M & this.a.bv;
		this.a.bv = this.a.E ^ this.a.bv;
		this.a.bv = this.a.ac | this.a.bv;
		this.a.bv = this.a.d ^ this.a.bv;


		this.a.bv = this.a.bv & ~this.a.ay;


		this.a.bv = this.a.aq ^ this.a.bv;


		this.a.aN = this.a.bv ^ this.a.aN;
		this.a.br = this.a.aN ^ this.a.br;


		this.a.aN = this.a.br | this.a.H;
		this.a.bv = this.a.bY & ~this.a.br;


		this.a.ao = this.a.M & ~this.a.ao;


		this.a.ao = this.a.bx ^ this.a.ao;
		this.a.by = this.a.ao ^ this.a.by;
		this.a.by = this.a.ay | this.a.by;
		this.a.by = this.a.bh ^ this.a.by;


		this.a.B = this.a.by ^ this.a.B;
		// aj takes in B and becomes the pivot of the next block, which forms many splits of aj
		// against h, L, F and p.
		this.a.aj = this.a.B ^ this.a.aj;

		this.a.B = this.a.aj & ~this.a.h;
		this.a.by = this.a.aj & this.a.h;


		this.a.by = this.a.L ^ this.a.by;


		this.a.bh = this.a.aj & this.a.bH;
		this.a.ao = this.a.aj & this.a.h;
		this.a.ao = this.a.bL ^ this.a.ao;
		this.a.bx = this.a.F & ~this.a.aj;
		this.a.aq = this.a.aj & ~this.a.p;
		this.a.d = this.a.aj & this.a.aA;
		this.a.d = this.a.bH ^ this.a.d;
		this.a.af = this.a.aj & ~this.a.h;
		this.a.af = this.a.bH ^ this.a.af;
		this.a.ck = this.a.aj & ~this.a.L;
		this.a.ck = this.a.bL ^ this.a.ck;
		// aa still equals h & ~L from the h block, so ba is (h & ~L) ^ aj.
		this.a.ba = this.a.aa ^ this.a.aj;
		this.a.bB = this.a.aj | this.a.F;
		// (aj | F) & ~F equals aj & ~F. For instance, aj=0b0110 and F=0b0011 give bB=0b0111 and
		// bJ=0b0100.
		this.a.bJ = this.a.bB & ~this.a.F;
		this.a.cB = this.a.p | this.a.bB;
		this.a.ag = this.a.bB & ~this.a.p;
		this.a.cE = this.a.aj & this.a.F;
		this.a.cz = this.a.F & ~this.a.cE;
		this.a.bK = this.a.cz & ~this.a.p;
		this.a.cC = this.a.p | this.a.cz;
		this.a.s = this.a.bL ^ this.a.aj;
		this.a.W = this.a.aj & this.a.h;
		this.a.cw = this.a.aj ^ this.a.F;
		this.a.aR = this.a.aj & ~this.a.bH;
		this.a.aR = this.a.h ^ this.a.aR;
		this.a.aa = this.a.aj & ~this.a.aa;
		this.a.aa = this.a.L ^ this.a.aa;
		this.a.cA = this.a.aj & this.a.aA;
		this.a.cA = this.a.h ^ this.a.cA;
		this.a.cy = this.a.aj & ~this.a.F;
		this.a.cy = this.a.cy & ~this.a.p;
		this.a.bR = this.a.aj & this.a.cj;
		this.a.bR = this.a.bH ^ this.a.bR;
		this.a.cD = this.a.aj & this.a.h;
		this.a.cD = this.a.bH ^ this.a.cD;
		// bH is overwritten only after every aj-based step that reads its h & L value. From here
		// it holds bj ^ (M & ~E).
		this.a.bH = this.a.M & ~this.a.E;
		this.a.bH = this.a.bj ^ this.a.bH;
		this.a.aS = this.a.bH ^ this.a.aS;
		this.a.r = this.a.aS ^ this.a.r;
		// D takes in r and drives the next block, where most terms are masked by ~ab and then by T
		// before being combined.
		this.a.D = this.a.r ^ this.a.D;
		this.a.r = this.a.D & ~this.a.h;
		this.a.r = this.a.by ^ this.a.r;
		this.a.cA = this.a.cA & ~this.a.D;
		this.a.cA = this.a.s ^ this.a.cA;
		this.a.s = this.a.bh & ~this.a.D;
		this.a.s = this.a.L ^ this.a.s;


		// Masking with ~ab clears every bit set in ab. The same mask is applied to bL, ao, aA and
		// aa in this block.
		this.a.s = this.a.s & ~this.a.ab;
		this.a.bR = this.a.bR & ~this.a.D;
		this.a.bR = this.a.W ^ this.a.bR;
		this.a.bL = this.a.bL | this.a.D;
		this.a.bL = this.a.ao ^ this.a.bL;


		this.a.bL = this.a.bL & ~this.a.ab;
		this.a.ao = this.a.cD & ~this.a.D;
		this.a.ao = this.a.aA ^ this.a.ao;



		this.a.ao = this.a.ao & ~this.a.ab;
		this.a.aA = this.a.cj & ~this.a.D;
		this.a.aA = this.a.cD ^ this.a.aA;




		this.a.aA = this.a.aA & ~this.a.ab;


		this.a.aA = this.a.bR ^ this.a.aA;
		this.a.aA = this.a.T & ~this.a.aA;




		this.a.bR = this.a.D & ~this.a.h;
		this.a.bR = this.a.cj ^ this.a.bR;
		this.a.cj = this.a.d & ~this.a.D;


		this.a.cj = this.a.aa ^ this.a.cj;
		this.a.ao = this.a.cj ^ this.a.ao;
		this.a.ao = this.a.T & ~this.a.ao;
		this.a.cj = this.a.v & ~this.a.D;
		this.a.aa = this.a.D | this.a.ba;
		this.a.aa = this.a.aa & ~this.a.ab;
		this.a.ck = this.a.ck | this.a.D;


		this.a.ck = this.a.af ^ this.a.ck;
		this.a.ck = this.a.ab | this.a.ck;
		this.a.ck = this.a.r ^ this.a.ck;
		this.a.aA = this.a.ck ^ this.a.aA;
		// c takes in the combined aA expression, and aA is then reused for a new chain that ends
		// in w.
		this.a.c = this.a.aA ^ this.a.c;
		this.a.aA = this.a.D & this.a.B;



		this.a.aA = this.a.aA & ~this.a.ab;
		this.a.aA = this.a.bR ^ this.a.aA;
		this.a.aA = this.a.T & ~this.a.aA;
		this.a.bR = this.a.aR & ~this.a.D;
		this.a.bR = this.a.by ^ this.a.bR;


		this.a.aa = this.a.bR ^ this.a.aa;
		this.a.ao = this.a.aa ^ this.a.ao;
		// cd takes in ao. Later the G and ay blocks build many terms from cd together with G.
		this.a.cd = this.a.ao ^ this.a.cd;


		this.a.bh = this.a.D & ~this.a.bh;
		this.a.bh = this.a.aR ^ this.a.bh;
		this.a.s = this.a.bh ^ this.a.s;


		this.a.ba = this.a.D & ~this.a.ba;
		this.a.ba = this.a.by ^ this.a.ba;



		this.a.bL = this.a.ba ^ this.a.bL;
		this.a.bL = this.a.T & ~this.a.bL;
		this.a.bL = this.a.s ^ this.a.bL;
		// e takes in bL. The Y and A blocks later split Y and A against e.
		this.a.e = this.a.bL ^ this.a.e;
		this.a.B = this.a.D & this.a.B;




		this.a.B = this.a.d ^ this.a.B;
		this.a.B = this.a.ab | this.a.B;
		this.a.B = this.a.cA ^ this.a.B;
		this.a.aA = this.a.B ^ this.a.aA;




		// w takes in aA, and w together with cF then forms the splits read in the o block.
		this.a.w = this.a.aA ^ this.a.w;
		this.a.aA = this.a.cF | this.a.w;
		this.a.B = this.a.cF ^ this.a.w;
		this.a.cA = this.a.cF & ~this.a.w;




		this.a.d = this.a.cA | this.a.w;


		this.a.bL = this.a.w & ~this.a.cF;


		// s becomes w & ~(w & ~cF), which equals w & cF, the same value ba receives on the next
		// line.
		this.a.s = this.a.w & ~this.a.bL;
		this.a.ba = this.a.w & this.a.cF;




		// at takes in a, which still holds the value it got when masked by bz near the start.
		this.a.at = this.a.a ^ this.a.at;


		this.a.bk = this.a.at ^ this.a.bk;


		this.a.bk = this.a.bn & ~this.a.bk;


		this.a.bk = this.a.aQ ^ this.a.bk;
		this.a.aY = this.a.bk ^ this.a.aY;
		// S takes in aY and then drives a block built mostly from S, bC and bs, with K and be as
		// outer masks.
		this.a.S = this.a.aY ^ this.a.S;


		this.a.aY = this.a.S & ~this.a.bC;
		this.a.bk = this.a.aY & ~this.a.bs;
		this.a.aY = this.a.aY & ~this.a.bs;
		this.a.aQ = this.a.bC | this.a.S;


		this.a.at = this.a.bs | this.a.aQ;
		// aQ ^ (bs | aQ) equals bs & ~aQ: with aQ=0b1010 and bs=0b0110, the OR is 0b1110 and the
		// XOR is 0b0100.
		this.a.at = this.a.aQ ^ this.a.at;
		this.a.aE = this.a.at ^ this.a.aE;
		this.a.aE = this.a.K | this.a.aE;




		this.a.at = this.a.aQ & ~this.a.bC;
		this.a.at = this.a.bs | this.a.at;


		this.a.aY = this.a.aQ ^ this.a.aY;


		this.a.aY = this.a.ae & ~this.a.aY;
		this.a.aY = this.a.bC ^ this.a.aY;




		this.a.cg = this.a.aY ^ this.a.cg;
		this.a.cg = this.a.be | this.a.cg;
		// aY is reset to bC & ~S here and is reused as scratch several times in this block.
		this.a.aY = this.a.bC & ~this.a.S;
		this.a.aV = this.a.aY ^ this.a.aV;
		this.a.aV = this.a.ae & this.a.aV;
		this.a.aE = this.a.aV ^ this.a.aE;
		this.a.aE = this.a.aE & ~this.a.be;




		this.a.aV = this.a.aY & ~this.a.bs;
		this.a.aV = this.a.aV & ~this.a.ae;


		this.a.aV = this.a.K | this.a.aV;
		this.a.aY = this.a.aY & ~this.a.bs;
		this.a.aY = this.a.aQ ^ this.a.aY;
		this.a.aX = this.a.aY ^ this.a.aX;
		this.a.aX = this.a.K | this.a.aX;




		// aY becomes S ^ bC. This value is read by a, bk and aa below, and again when bs is
		// rebuilt near the end.
		this.a.aY = this.a.S ^ this.a.bC;
		this.a.a = this.a.bs | this.a.aY;
		this.a.a = this.a.aQ ^ this.a.a;
		this.a.by = this.a.ae & ~this.a.a;
		this.a.bk = this.a.aY ^ this.a.bk;
		this.a.bk = this.a.ae | this.a.bk;
		this.a.bh = this.a.S & this.a.bC;
		this.a.au = this.a.bh ^ this.a.au;
		this.a.au = this.a.K | this.a.au;


		this.a.aR = this.a.bh & ~this.a.bs;
		this.a.aR = this.a.aQ ^ this.a.aR;
		this.a.aR = this.a.K | this.a.aR;
		this.a.ao = this.a.bs | this.a.bh;
		this.a.ao = this.a.bh ^ this.a.ao;
		this.a.ch = this.a.ao ^ this.a.ch;
		this.a.ch = this.a.K | this.a.ch;
		this.a.ao = this.a.bh & this.a.ae;
		this.a.aa = this.a.bs | this.a.bh;
		this.a.aa = this.a.aY ^ this.a.aa;
		this.a.ao = this.a.aa ^ this.a.ao;
		this.a.aV = this.a.ao ^ this.a.aV;
		this.a.ao = this.a.bC & ~this.a.bh;
		this.a.aa = this.a.bs | this.a.ao;
		this.a.aa = this.a.ae & ~this.a.aa;
		this.a.bR = this.a.bs | this.a.ao;
		this.a.bR = this.a.aQ ^ this.a.bR;


		this.a.aa = this.a.bR ^ this.a.aa;
		this.a.aR = this.a.aa ^ this.a.aR;
		this.a.aR = this.a.aR & ~this.a.be;
		this.a.at = this.a.ao ^ this.a.at;
		this.a.ca = this.a.at ^ this.a.ca;


		this.a.au = this.a.ca ^ this.a.au;
		this.a.cg = this.a.au ^ this.a.cg;
		// x takes in the cg chain and drives the next block, combined with aj, bB, cE, cw and
		// F-derived values, with h and N as masks.
		this.a.x = this.a.cg ^ this.a.x;
		this.a.cg = this.a.bJ ^ this.a.x;
		this.a.au = this.a.p | this.a.cg;
		this.a.ca = this.a.cg & this.a.p;
		this.a.ca = this.a.cg ^ this.a.ca;
		this.a.ca = this.a.h & ~this.a.ca;
		this.a.cg = this.a.x & ~this.a.cE;
		this.a.cg = this.a.bB ^ this.a.cg;
		this.a.aq = this.a.cg ^ this.a.aq;
		this.a.aq = this.a.h & ~this.a.aq;




		this.a.ao = this.a.x & this.a.cw;
		this.a.ao = this.a.bB ^ this.a.ao;
		this.a.ao = this.a.p | this.a.ao;
		this.a.aa = this.a.x & ~this.a.bB;


		this.a.aa = this.a.bx ^ this.a.aa;


		this.a.au = this.a.aa ^ this.a.au;
		this.a.au = this.a.h & ~this.a.au;
		this.a.aa = this.a.x & this.a.aj;
		this.a.ao = this.a.aa ^ this.a.ao;
		this.a.au = this.a.ao ^ this.a.au;
		this.a.au = this.a.N & this.a.au;
		this.a.ao = this.a.x & ~this.a.cE;
		this.a.ao = this.a.bx ^ this.a.ao;
		this.a.cy = this.a.ao ^ this.a.cy;
		this.a.aq = this.a.cy ^ this.a.aq;
		this.a.aq = this.a.N & this.a.aq;
		this.a.cy = this.a.x & this.a.aj;
		this.a.cy = this.a.F ^ this.a.cy;
		this.a.bK = this.a.cy ^ this.a.bK;
		this.a.bK = this.a.h & this.a.bK;
		this.a.cy = this.a.x & ~this.a.bB;
		this.a.cy = this.a.bJ ^ this.a.cy;
		this.a.bK = this.a.cy ^ this.a.bK;
		this.a.bK = this.a.N & ~this.a.bK;
		this.a.cw = this.a.x & ~this.a.cw;
		this.a.cw = this.a.cE ^ this.a.cw;
		this.a.ag = this.a.cw ^ this.a.ag;


		this.a.cw = this.a.x & this.a.bB;
		this.a.cw = this.a.cz ^ this.a.cw;
		this.a.cC = this.a.cw ^ this.a.cC;
		this.a.cC = this.a.h & this.a.cC;
		// aF still holds p | F from the first block, so that value enters the chain only at this
		// point.
		this.a.aF = this.a.cw ^ this.a.aF;
		this.a.aD = this.a.aF ^ this.a.aD;
		this.a.bK = this.a.aD ^ this.a.bK;
		this.a.bK = this.a.bK ^ this.a.bs;
		this.a.aD = this.a.x & this.a.aj;
		this.a.aD = this.a.aj ^ this.a.aD;
		this.a.aD = this.a.aD &
										this.a.p;
		this.a.aD = this.a.h & ~this.a.aD;
		this.a.aD = this.a.ag ^ this.a.aD;
		this.a.ag = this.a.x & ~this.a.bB;

		this.a.ag = this.a.bB ^ this.a.ag;
		this.a.cB = this.a.ag ^ this.a.cB;
		this.a.cB = this.a.h & this.a.cB;
		this.a.cB = this.a.N & ~this.a.cB;
		this.a.cB = this.a.aD ^ this.a.cB;
		// G is updated from the cB chain. cB, aD and ag are then all set to the same value, G &
		// ~cd, and later take different paths.
		this.a.G = this.a.cB ^ this.a.G;


		this.a.cB = this.a.G & ~this.a.cd;


		this.a.aD = this.a.G & ~this.a.cd;
		this.a.ag = this.a.G & ~this.a.cd;


		// (cd | G) ^ G leaves cd & ~G. For example, cd=0b0110 and G=0b0011 give 0b0111 ^ 0b0011 =
		// 0b0100.
		this.a.bB = this.a.cd | this.a.G;
		this.a.bB = this.a.G ^ this.a.bB;
		this.a.aF = this.a.cd | this.a.G;
		this.a.cw = this.a.x & ~this.a.aj;
		this.a.cw = this.a.bJ ^ this.a.cw;


		// bJ becomes cw ^ p. cw itself is kept and later ORed with p for the ca chain.
		this.a.bJ = this.a.cw ^ this.a.p;
		this.a.cC = this.a.bJ ^ this.a.cC;



		this.a.aq = this.a.cC ^ this.a.aq;
		// Y takes in aq. The next steps split Y against e into union, overlap, XOR and one-sided
		// differences, which the A block uses.
		this.a.Y = this.a.aq ^ this.a.Y;
		this.a.aq = this.a.e | this.a.Y;
		this.a.cC = this.a.Y & this.a.e;
		this.a.bJ = this.a.Y ^ this.a.e;
		this.a.cz = this.a.e & ~this.a.Y;
		// e & ~(e & ~Y) equals e & Y, so cE equals cC computed three steps earlier.
		this.a.cE = this.a.e & ~this.a.cz;


		this.a.cy = this.a.Y & ~this.a.e;
		this.a.ao = this.a.e | this.a.cy;
		this.a.cw = this.a.p | this.a.cw;


		this.a.cw = this.a.cg ^ this.a.cw;


		this.a.ca = this.a.cw ^ this.a.ca;
		this.a.au = this.a.ca ^ this.a.au;
		// ac takes in au. The ac masks earlier in the M block used its entry value.
		this.a.ac = this.a.au ^ this.a.ac;
		this.a.at = this.a.ae | this.a.at;


		this.a.at = this.a.a ^ this.a.at;


		this.a.at = this.a.at & ~this.a.K;
		this.a.bh = this.a.ae | this.a.bh;
		this.a.ch = this.a.bh ^ this.a.ch;
		this.a.ch = this.a.be | this.a.ch;
		this.a.ch = this.a.aV ^ this.a.ch;
		// bn takes in ch and becomes the pivot of a long stretch, combined mostly with bE, l, cf,
		// bz and P.
		this.a.bn = this.a.ch ^ this.a.bn;
		this.a.ch = this.a.bn & ~this.a.bE;
		this.a.aV = this.a.ch & ~this.a.l;
		this.a.aV = this.a.bn ^ this.a.aV;
		this.a.bh = this.a.cf | this.a.aV;
		this.a.bh = this.a.bn ^ this.a.bh;
		this.a.bh = this.a.P | this.a.bh;
		this.a.ae = this.a.ch & ~this.a.cf;
		this.a.a = this.a.ch & ~this.a.cf;
		this.a.cc = this.a.bn & ~this.a.cc;
		this.a.cc = this.a.b ^ this.a.cc;
		// b was read as an input on the previous line and is replaced here with bz & cc, using the
		// updated bz.
		this.a.b = this.a.bz & this.a.cc;
		this.a.au = this.a.bn | this.a.ap;
		this.a.au = this.a.au & ~this.a.bz;
		this.a.au = this.a.cc ^ this.a.au;
		this.a.cc = this.a.bE & ~this.a.bn;
		this.a.ca = this.a.cc & ~this.a.l;
		this.a.cw = this.a.ca & ~this.a.cf;
		this.a.ca = this.a.cf | this.a.ca;
		this.a.bA = this.a.bn | this.a.bA;
		this.a.bA = this.a.am ^ this.a.bA;
		this.a.b = this.a.bA ^ this.a.b;
		this.a.bA = this.a.bE | this.a.bn;
		this.a.cg = this.a.l | this.a.bA;
		this.a.bx = this.a.cf | this.a.bA;
		this.a.bx = this.a.bA ^ this.a.bx;
		this.a.aa = this.a.bA & ~this.a.l;
		this.a.aa = this.a.bE ^ this.a.aa;
		this.a.a = this.a.aa ^ this.a.a;
		this.a.a = this.a.P | this.a.a;
		this.a.aa = this.a.bA & ~this.a.l;
		this.a.bR = this.a.bA & ~this.a.l;
		this.a.aQ = this.a.bA & ~this.a.bn;
		this.a.ck = this.a.l | this.a.aQ;
		this.a.ck = this.a.ch ^ this.a.ck;
		this.a.r = this.a.bA & ~this.a.l;
		this.a.r = this.a.cf | this.a.r;
		this.a.cm = this.a.bn & this.a.cm;
		this.a.cm = this.a.bz & ~this.a.cm;
		this.a.af = this.a.bE & this.a.bn;
		this.a.cD = this.a.af & ~this.a.l;
		this.a.cD = this.a.bn ^ this.a.cD;
		this.a.W = this.a.cf | this.a.cD;
		this.a.cD = this.a.cD & this.a.cf;
		this.a.cD = this.a.bn ^ this.a.cD;
		this.a.cD = this.a.P | this.a.cD;
		this.a.aS = this.a.bn & ~this.a.af;
		this.a.bH = this.a.l | this.a.aS;
		this.a.bH = this.a.bA ^ this.a.bH;
		this.a.ca = this.a.bH ^ this.a.ca;
		this.a.bh = this.a.ca ^ this.a.bh;
		this.a.bR = this.a.aS ^ this.a.bR;
		this.a.av = this.a.bR ^ this.a.av;
		this.a.av = this.a.av & ~this.a.P;
		this.a.av = this.a.bx ^ this.a.av;
		this.a.av = this.a.bi & ~this.a.av;
		this.a.cw = this.a.af ^ this.a.cw;
		this.a.bx = this.a.af & ~this.a.l;
		this.a.bx = this.a.cc ^ this.a.bx;
		this.a.cc = this.a.l | this.a.bn;
		this.a.cc = this.a.bA ^ this.a.cc;
		this.a.cc = this.a.cf & ~this.a.cc;
		this.a.cc = this.a.bn ^ this.a.cc;


		this.a.cc = this.a.cc & ~this.a.P;
		this.a.g = this.a.g & ~this.a.bn;
		this.a.aw = this.a.bn & this.a.aw;
		this.a.aw = this.a.aU ^ this.a.aw;
		this.a.aw = this.a.bz & this.a.aw;
		this.a.aw = this.a.cu ^ this.a.aw;
		this.a.aw = this.a.cf | this.a.aw;
		this.a.aw = this.a.b ^ this.a.aw;
		// Q gets a second XOR update here, so the steps after this line see a different Q than the
		// Q block near the start.
		this.a.Q = this.a.aw ^ this.a.Q;
		this.a.aw = this.a.Q & ~this.a.cE;
		this.a.aw = this.a.Y ^ this.a.aw;
		this.a.aw = this.a.bu | this.a.aw;
		this.a.b = this.a.Q & ~this.a.cy;
		this.a.cu = this.a.bE ^ this.a.bn;
		this.a.aU = this.a.cu & ~this.a.l;
		this.a.aU = this.a.af ^ this.a.aU;
		this.a.W = this.a.aU ^ this.a.W;
		this.a.cD = this.a.W ^ this.a.cD;
		this.a.cg = this.a.cu ^ this.a.cg;
		this.a.r = this.a.cg ^ this.a.r;
		this.a.a = this.a.r ^ this.a.a;
		this.a.av = this.a.a ^ this.a.av;
		// o takes in av and is then split against cF, w, bL, cA, B and aA.
		this.a.o = this.a.av ^ this.a.o;
		this.a.av = this.a.o & this.a.cF;
		this.a.av = this.a.cF ^ this.a.av;
		this.a.a = this.a.aA ^ this.a.o;
		this.a.r = this.a.o & this.a.cF;
		this.a.r = this.a.w ^ this.a.r;
		this.a.cg = this.a.o & this.a.bL;
		this.a.W = this.a.o & ~this.a.cF;
		this.a.W = this.a.cF ^ this.a.W;
		this.a.aU = this.a.o & this.a.w;
		this.a.aU = this.a.bL ^ this.a.aU;
		this.a.af = this.a.o & this.a.cA;
		this.a.af = this.a.d ^ this.a.af;
		this.a.d = this.a.o & this.a.d;
		this.a.d = this.a.ba ^ this.a.d;
		this.a.bA = this.a.o & ~this.a.B;
		this.a.bA = this.a.bL ^ this.a.bA;
		this.a.bR = this.a.o & ~this.a.cF;
		this.a.bR = this.a.w ^ this.a.bR;
		this.a.aS = this.a.o & ~this.a.cF;
		this.a.aS = this.a.cA ^ this.a.aS;


		this.a.ca = this.a.o & this.a.B;
		this.a.ca = this.a.B ^ this.a.ca;
		this.a.bH = this.a.o & ~this.a.aA;
		this.a.bH = this.a.ba ^ this.a.bH;
		this.a.ba = this.a.o & this.a.cF;
		this.a.ba = this.a.cA ^ this.a.ba;
		this.a.cA = this.a.cu & ~this.a.l;
		this.a.cA = this.a.ch ^ this.a.cA;
		this.a.ae = this.a.cA ^ this.a.ae;
		this.a.ae = this.a.ae & ~this.a.P;
		this.a.ae = this.a.bi & ~this.a.ae;
		this.a.cA = this.a.cf | this.a.cu;
		this.a.cA = this.a.aV ^ this.a.cA;
		this.a.cA = this.a.cA & ~this.a.P;
		this.a.cA = this.a.cw ^ this.a.cA;
		this.a.cA = this.a.bi & this.a.cA;
		this.a.cA = this.a.bh ^ this.a.cA;
		this.a.bb = this.a.cA ^ this.a.bb;
		this.a.aa = this.a.cu ^ this.a.aa;
		this.a.aa = this.a.cf | this.a.aa;
		this.a.aa = this.a.ck ^ this.a.aa;
		this.a.cc = this.a.aa ^ this.a.cc;


		this.a.ae = this.a.cc ^ this.a.ae;
		// K is updated after all the K-masked steps of the S block, which therefore used its entry
		// value.
		this.a.K = this.a.ae ^ this.a.K;
		this.a.cq = this.a.cq & ~this.a.bn;
		this.a.aP = this.a.bn & this.a.aP;
		this.a.aP = this.a.bz & this.a.aP;
		this.a.bp = this.a.bn & ~this.a.bp;
		this.a.bp = this.a.cv ^ this.a.bp;
		this.a.bp = this.a.bz & this.a.bp;
		this.a.bp = this.a.g ^ this.a.bp;
		this.a.bp = this.a.cf | this.a.bp;
		this.a.cr = this.a.bn & this.a.cr;
		this.a.cr = this.a.aT ^ this.a.cr;
		this.a.cr = this.a.bz & this.a.cr;
		this.a.cr = this.a.cq ^ this.a.cr;
		this.a.cr = this.a.cf | this.a.cr;
		this.a.cr = this.a.au ^ this.a.cr;
		// M gets a second XOR update. The M block above used the value from its first update.
		this.a.M = this.a.cr ^ this.a.M;
		this.a.cr = this.a.cf | this.a.bn;
		this.a.cr = this.a.bx ^ this.a.cr;
		this.a.cr = this.a.P | this.a.cr;
		this.a.cs = this.a.bn & ~this.a.cs;
		this.a.cs = this.a.ai ^ this.a.cs;
		this.a.ai = this.a.l | this.a.bn;
		this.a.ai = this.a.cf | this.a.ai;
		this.a.ai = this.a.aQ ^ this.a.ai;
		this.a.cr = this.a.ai ^ this.a.cr;
		this.a.cr = this.a.bi & ~this.a.cr;
		this.a.cr = this.a.cD ^ this.a.cr;
		this.a.ay = this.a.cr ^ this.a.ay;
		this.a.cr = this.a.G | this.a.ay;
		// cD and cr both get cd | cr from the same cr, so they start out equal before cr is XORed
		// with ay.
		this.a.cD = this.a.cd | this.a.cr;
		this.a.cr = this.a.cd | this.a.cr;


		this.a.cr = this.a.ay ^ this.a.cr;
		this.a.ai = this.a.ay ^ this.a.G;
		this.a.aQ = this.a.cd | this.a.ai;
		this.a.bx = this.a.ai & ~this.a.cd;
		this.a.au = this.a.ai ^ this.a.cd;
		this.a.cq = this.a.G & ~this.a.ay;
		this.a.aT = this.a.G & ~this.a.cq;
		this.a.aT = this.a.cd | this.a.aT;

		this.a.aT = this.a.cq ^ this.a.aT;
		this.a.cB = this.a.cq ^ this.a.cB;
		this.a.bx = this.a.cq ^ this.a.bx;
		this.a.g = this.a.ay & this.a.G;
		this.a.g = this.a.g ^ this.a.cd;


		this.a.cv = this.a.ay & ~this.a.G;
		this.a.ae = this.a.G | this.a.cv;
		this.a.aQ = this.a.ae ^ this.a.aQ;
		this.a.ae = this.a.ae & ~this.a.cd;

		this.a.ae = this.a.ay ^ this.a.ae;


		this.a.cc = this.a.cd | this.a.cv;
		this.a.cc = this.a.ai ^ this.a.cc;
		this.a.ai = this.a.cv & ~this.a.cd;





		this.a.ag = this.a.cv ^ this.a.ag;


		this.a.cp = this.a.bn & ~this.a.cp;
		this.a.cp = this.a.bY ^ this.a.cp;
		this.a.cp = this.a.bz & ~this.a.cp;


		this.a.cp = this.a.cs ^ this.a.cp;
		this.a.bp = this.a.cp ^ this.a.bp;
		// y is updated here. The bP step near the start saw y's entry value; the following steps
		// combine the new y with G, cd and ay-derived terms and mask them by aI.
		this.a.y = this.a.bp ^ this.a.y;
		this.a.cr = this.a.cr & ~this.a.y;
		this.a.cr = this.a.au ^ this.a.cr;
		this.a.bp = this.a.bB & this.a.y;
		this.a.bp = this.a.aF ^ this.a.bp;
		this.a.bp = this.a.aI & ~this.a.bp;
		this.a.ae = this.a.y | this.a.ae;
		this.a.aD = this.a.y & ~this.a.aD;
		this.a.aD = this.a.aQ ^ this.a.aD;
		this.a.bB = this.a.bB & this.a.y;
		this.a.bB = this.a.cD ^ this.a.bB;


		this.a.bp = this.a.bB ^ this.a.bp;
		this.a.bB = this.a.cq & ~this.a.y;


		this.a.bB = this.a.cq ^ this.a.bB;


		this.a.bB = this.a.aI & ~this.a.bB;


		this.a.bB = this.a.aD ^ this.a.bB;


		this.a.cc = this.a.y & ~this.a.cc;
		this.a.cc = this.a.au ^ this.a.cc;




		this.a.aF = this.a.y & ~this.a.aF;

		this.a.aF = this.a.bx ^ this.a.aF;


		this.a.aF = this.a.aI & ~this.a.aF;


		this.a.aF = this.a.ae ^ this.a.aF;




		this.a.cq = this.a.y & ~this.a.cq;


		this.a.cq = this.a.ay ^ this.a.cq;


		this.a.cq = this.a.aI & ~this.a.cq;


		this.a.cq = this.a.cr ^ this.a.cq;





		this.a.aT = this.a.aT ^ this.a.y;
		this.a.cr = this.a.y & ~this.a.g;


		this.a.cr = this.a.ay ^ this.a.cr;
		this.a.cr = this.a.cr & this.a.aI;


		this.a.cr = this.a.aT ^ this.a.cr;




		this.a.g = this.a.y | this.a.g;


		this.a.g = this.a.au ^ this.a.g;


		this.a.g = this.a.aI & ~this.a.g;




		this.a.au = this.a.G | this.a.y;
		this.a.ag = this.a.ag & this.a.y;







		this.a.ag = this.a.cB ^ this.a.ag;


		this.a.ag = this.a.aI & ~this.a.ag;


		this.a.ag = this.a.cc ^ this.a.ag;


		this.a.cc = this.a.y & ~this.a.G;


		this.a.ai = this.a.ai & this.a.y;


		this.a.ai = this.a.G ^ this.a.ai;


		this.a.g = this.a.ai ^ this.a.g;


		this.a.ai = this.a.y & ~this.a.G;




		this.a.ct = this.a.bn & this.a.ct;




		this.a.ct = this.a.bG ^ this.a.ct;


		this.a.aP = this.a.ct ^ this.a.aP;
		this.a.aP = this.a.aP & ~this.a.cf;
		this.a.am = this.a.bn & ~this.a.am;


		this.a.am = this.a.cl ^ this.a.am;


		this.a.cm = this.a.am ^ this.a.cm;


		this.a.aP = this.a.cm ^ this.a.aP;
		this.a.aP = this.a.aP ^ this.a.S;
		this.a.bs = this.a.S & ~this.a.bs;


		this.a.bs = this.a.aY ^ this.a.bs;


		this.a.bk = this.a.bs ^ this.a.bk;


		this.a.at = this.a.bk ^ this.a.at;
		this.a.aR = this.a.at ^ this.a.aR;
		// bl takes in aR and drives the next block together with j, bE and al, using aL and bi as
		// masks.
		this.a.bl = this.a.aR ^ this.a.bl;
		this.a.aR = this.a.j & ~this.a.bl;
		this.a.at = this.a.bE & this.a.aR;


		this.a.bk = this.a.bl & this.a.j;
		this.a.aY = this.a.bE & this.a.bk;

		this.a.aY = this.a.aR ^ this.a.aY;
		this.a.aY = this.a.al | this.a.aY;



		this.a.aR = this.a.j | this.a.bl;


		this.a.aR = this.a.bE & ~this.a.aR;


		this.a.aR = this.a.aR & this.a.al;


		this.a.aR = this.a.aW ^ this.a.aR;





		this.a.aW = this.a.bl & ~this.a.j;
		this.a.S = this.a.bE & this.a.aW;


		this.a.S = this.a.aW ^ this.a.S;


		this.a.S = this.a.S & this.a.al;


		this.a.at = this.a.aW ^ this.a.at;
		this.a.cm = this.a.al | this.a.at;
		this.a.at = this.a.at & this.a.al;
		// aW still equals bl & ~j, so j | aW becomes j | bl.
		this.a.aW = this.a.j | this.a.aW;





		this.a.am = this.a.bE & this.a.aW;


		this.a.am = this.a.bk ^ this.a.am;


		this.a.at = this.a.am ^ this.a.at;




		this.a.aW = this.a.aW ^ this.a.bE;


		this.a.aW = this.a.al & this.a.aW;


		this.a.aW = this.a.bM ^ this.a.aW;




		this.a.aW = this.a.aL & ~this.a.aW;
		this.a.bM = this.a.bl & ~this.a.al;
		this.a.bM = this.a.bS ^ this.a.bM;


		this.a.bM = this.a.aL & ~this.a.bM;


		this.a.bM = this.a.at ^ this.a.bM;


		this.a.bM = this.a.bM & ~this.a.bi;


		this.a.at = this.a.bl ^ this.a.j;


		this.a.bO = this.a.at ^ this.a.bO;


		this.a.bO = this.a.aL & this.a.bO;


		this.a.bO = this.a.aR ^ this.a.bO;
		this.a.aR = this.a.bE & ~this.a.at;
		this.a.aR = this.a.j ^ this.a.aR;

		this.a.bS = this.a.al | this.a.aR;
		this.a.aR = this.a.al | this.a.aR;


		this.a.am = this.a.bE & ~this.a.at;


		this.a.am = this.a.bl ^ this.a.am;


		this.a.aR = this.a.am ^ this.a.aR;


		this.a.aR = this.a.aL & ~this.a.aR;


		this.a.aR = this.a.cm ^ this.a.aR;
		this.a.aR = this.a.aR & ~this.a.bi;
		this.a.cm = this.a.bE & ~this.a.at;


		this.a.cm = this.a.al | this.a.cm;
		this.a.bk = this.a.bE & ~this.a.bl;


		this.a.bk = this.a.at ^ this.a.bk;


		this.a.bk = this.a.bk ^ this.a.al;
		this.a.bI = this.a.bl ^ this.a.bI;




		this.a.aY = this.a.bI ^ this.a.aY;
		this.a.t = this.a.aY ^ this.a.t;
		this.a.aR = this.a.t ^ this.a.aR;
		// E is updated here. The M block used its entry value, and r is now masked by the new E.
		this.a.E = this.a.aR ^ this.a.E;
		this.a.r = this.a.r & ~this.a.E;
		this.a.aR = this.a.aL & this.a.bI;
		this.a.aR = this.a.bk ^ this.a.aR;
		this.a.bM = this.a.aR ^ this.a.bM;
		// O takes in bM and is then split against y and G to build the terms read by later steps.
		this.a.O = this.a.bM ^ this.a.O;


		this.a.bM = this.a.O ^ this.a.y;
		this.a.aR = this.a.G | this.a.O;
		this.a.aR = this.a.bM ^ this.a.aR;
		this.a.bk = this.a.O & ~this.a.y;
		this.a.t = this.a.bk & ~this.a.G;
		// aY gets the same bk & ~G stored in t on the previous line, and it changes once ae is
		// XORed into it.
		this.a.aY = this.a.bk & ~this.a.G;
		this.a.cl = this.a.y | this.a.bk;
		this.a.ct = this.a.cl & ~this.a.G;
		this.a.bG = this.a.cl & ~this.a.G;


		this.a.bG = this.a.y ^ this.a.bG;


		this.a.ai = this.a.bk ^ this.a.ai;
		this.a.cB = this.a.bk & ~this.a.G;

		this.a.cB = this.a.y ^ this.a.cB;


		this.a.aT = this.a.O | this.a.y;
		this.a.au = this.a.aT ^ this.a.au;




		this.a.aT = this.a.O & ~this.a.G;


		this.a.ae = this.a.y & ~this.a.O;
		this.a.aY = this.a.ae ^ this.a.aY;
		this.a.bx = this.a.y & ~this.a.ae;
		this.a.ct = this.a.bx ^ this.a.ct;
		this.a.aD = this.a.G | this.a.bx;
		this.a.aD = this.a.ae ^ this.a.aD;




		this.a.cD = this.a.ae & ~this.a.G;
		this.a.cD = this.a.cl ^ this.a.cD;
		this.a.cl = this.a.ae ^ this.a.G;




		this.a.aQ = this.a.O & ~this.a.G;


		this.a.aQ = this.a.O ^ this.a.aQ;
		this.a.cp = this.a.O & this.a.y;


		this.a.cp = this.a.cp & ~this.a.G;
		this.a.cp = this.a.bx ^ this.a.cp;
		this.a.bS = this.a.bI ^ this.a.bS;


		this.a.bS = this.a.aL & this.a.bS;


		this.a.cm = this.a.bI ^ this.a.cm;
		this.a.bS = this.a.cm ^ this.a.bS;
		this.a.bS = this.a.bS | this.a.bi;


		this.a.bS = this.a.bO ^ this.a.bS;
		// m takes in bS, and bS is then rebuilt from bE & bl for the chain that ends in A.
		this.a.m = this.a.bS ^ this.a.m;
		this.a.bS = this.a.bE & this.a.bl;
		this.a.bS = this.a.at ^ this.a.bS;
		this.a.at = this.a.al & this.a.bS;
		this.a.at = this.a.bI ^ this.a.at;
		this.a.aW = this.a.at ^ this.a.aW;
		this.a.bS = this.a.al & ~this.a.bS;
		this.a.bS = this.a.am ^ this.a.bS;

		this.a.bS =
				this.a.aL & this.a.bS;


		this.a.bS = this.a.S ^ this.a.bS;
		this.a.bS = this.a.bi | this.a.bS;
		this.a.bS = this.a.aW ^ this.a.bS;
		// A takes in bS and drives the final block, which splits A against e, Y, cy, cz and bJ and
		// masks results with Q and bu.
		this.a.A = this.a.bS ^ this.a.A;
		this.a.bS = this.a.A & this.a.e;


		this.a.bS = this.a.e ^ this.a.bS;
		this.a.bS = this.a.Q & ~this.a.bS;
		this.a.aW = this.a.A & this.a.cy;


		this.a.aW = this.a.e ^ this.a.aW;
		// The right-hand aW is read before the next line overwrites it, so S and aW both receive
		// the same Q & ~aW.
		this.a.S = this.a.Q & ~this.a.aW;
		this.a.aW = this.a.Q & ~this.a.aW;
		this.a.am = this.a.e ^ this.a.A;
		this.a.am = this.a.Q & ~this.a.am;
		this.a.at = this.a.A & this.a.bJ;
		this.a.at = this.a.bJ ^ this.a.at;
		this.a.bI = this.a.Q & ~this.a.A;
		this.a.bO = this.a.A & this.a.e;
		this.a.bO = this.a.cE ^ this.a.bO;
		this.a.bO = this.a.Q & ~this.a.bO;
		this.a.cm = this.a.A & ~this.a.cy;
		this.a.cm = this.a.cz ^ this.a.cm;
		this.a.bI = this.a.cm ^ this.a.bI;
		this.a.bS = this.a.cm ^ this.a.bS;
		this.a.bS = this.a.bS & ~this.a.bu;
		this.a.cm = this.a.A & ~this.a.e;
		this.a.cm = this.a.cz ^ this.a.cm;
		this.a.cm = this.a.Q & this.a.cm;
		this.a.bx = this.a.A & this.a.cz;
		this.a.bx = this.a.cz ^ this.a.bx;
		this.a.cs = this.a.A & ~this.a.cz;
		this.a.cs = this.a.Y ^ this.a.cs;
		this.a.am = this.a.cs ^ this.a.am;
		this.a.am = this.a.am & ~this.a.bu;
		this.a.aq = this.a.A & ~this.a.aq;
		this.a.aq = this.a.aq & ~this.a.Q;
		this.a.aq = this.a.bu | this.a.aq;
		this.a.aq = this.a.bI ^ this.a.aq;
		this.a.bI = this.a.A & this.a.Y;
		this.a.bI = this.a.cE ^ this.a.bI;
		this.a.bI = this.a.Q & ~this.a.bI;
		this.a.cs = this.a.A & this.a.e;
		this.a.cs = this.a.Q & ~this.a.cs;
		this.a.cs = this.a.at ^ this.a.cs;
		this.a.cs = this.a.cs & ~this.a.bu;
		this.a.cv = this.a.A & ~this.a.cz;
		this.a.cv = this.a.e ^ this.a.cv;
		this.a.b = this.a.cv ^ this.a.b;
		// This is the last update of the method: aw combines b with the aw value formed just after
		// Q's second update.
		this.a.aw = this.a.b ^ this.a.aw;
	}
}
