// Stand-in for the Clover SDK's print job (com.calvotro.sdk.v1.printer.job.PrintJob). The stand-in printer keeps
// every job it was sent, in order.
package com.calvotro.sdk.v1.printer.job;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PrintJob {
    public static final List<PrintJob> printed = Collections.synchronizedList(new ArrayList<>());
    public final int flags;

    protected PrintJob(int flags) {
        this.flags = flags;
    }

    /**
     * The context and account are ignored and nothing reaches a printer, unlike the SDK, where
     * print hands the job to the device's printing service.
     */
    public void print(Context context, Account account) {
        printed.add(this);
    }

    public abstract static class Builder<B extends Builder<B>> {
        protected int flags;

        @SuppressWarnings("unchecked")
        public B flag(int flag) {
            flags |= flag;
            return (B) this;
        }

        public B printToAny(boolean printToAny) {
            return flag(printToAny ? 4 : 0);
        }
    }
}
