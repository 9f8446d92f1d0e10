/*
 * Builds a job from the block at construction; W runs it and, on failure, resumes with an m12 of
 * the cause and rethrows it unchecked.
 */
package unnamed;

public final class ScopedRunner extends dh2 {
    public final ry job;

    public ScopedRunner(rz parentContext, im0 block) {
        super(parentContext, false);
        this.job = v10.q(this, this, block);
    }

    @Override
    public final void W() {
        ry block = this.job;
        try {
            hy0.H(v10.w(block), ut2.a);
        } catch (Throwable e) {
            Throwable toResume = e;
            // A z60 is unwrapped to its f field, so the inner throwable is both resumed and
            // rethrown.
            if (toResume instanceof z60) {
                toResume = ((z60) toResume).f;
            }
            resumeWith(new m12(toResume));
            throw ScopedRunner.<RuntimeException>throwUnchecked(toResume);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
