/*
 * Stores up to four bean instance handles for the application scope, one volatile slot per known
 * bean identifier. computeIfAbsent, getIfPresent and remove map each identifier through a switch
 * to a helper for that slot, and an unknown identifier throws IllegalArgumentException. Creating
 * or removing a handle takes that slot's lock, which is itself installed lazily with a
 * compare-and-set, so only slots that are touched get a lock object. Reading a filled slot takes
 * no lock, because the fields are volatile.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Each hN/lN pair is one slot: hN holds the handle (null while absent) and lN the lock that
     * serializes creating and removing it. The matching static updater lets lN be installed
     * atomically without synchronizing on this.
     */
    private volatile ContextInstanceHandle h0;
    private volatile Lock l0;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l0");
    private volatile ContextInstanceHandle h1;
    private volatile Lock l1;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l1");
    private volatile ContextInstanceHandle h2;
    private volatile Lock l2;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l2");
    private volatile ContextInstanceHandle h3;
    private volatile Lock l3;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l3");

    /**
     * If two threads race, both build a ReentrantLock but only one compareAndSet from null
     * succeeds. The loser drops its lock and returns the winner's from l0, so every caller for
     * slot 0 locks the same object. lazyl1 to lazyl3 repeat this for their slots.
     */
    private Lock lazyl0() {
        Lock l = l0;
        if (l != null) {
            return l;
        }
        ReentrantLock lock = new ReentrantLock();
        return L0_UPDATER.compareAndSet(this, null, lock)
                ? lock
                : l0;
    }

    private Lock lazyl1() {
        Lock l = l1;
        if (l != null) {
            return l;
        }
        ReentrantLock lock = new ReentrantLock();
        return L1_UPDATER.compareAndSet(this, null, lock)
                ? lock
                : l1;
    }

    private Lock lazyl2() {
        Lock l = l2;
        if (l != null) {
            return l;
        }
        ReentrantLock lock = new ReentrantLock();
        return L2_UPDATER.compareAndSet(this, null, lock)
                ? lock
                : l2;
    }

    private Lock lazyl3() {
        Lock l = l3;
        if (l != null) {
            return l;
        }
        ReentrantLock lock = new ReentrantLock();
        return L3_UPDATER.compareAndSet(this, null, lock)
                ? lock
                : l3;
    }

    /**
     * The first volatile read returns an existing handle without locking. Otherwise h0 is checked
     * again under the slot lock, because another thread may have filled it while this one waited,
     * so concurrent callers run the supplier only once. If the supplier throws, h0 stays null and
     * finally still unlocks. ch1 to ch3 do the same for their slots.
     */
    public ContextInstanceHandle ch0(Supplier supplier) {
        ContextInstanceHandle h= h0;
        if (h != null) {
            return h;
        }
        Lock l = lazyl0();
        l.lock();
        try {
            if (h0 != null) {
                return h0;
            } else {
                h0 = (ContextInstanceHandle) supplier.get();
                return h0;
            }
        } finally {
            l.unlock();
        }
    }

    public ContextInstanceHandle ch1(Supplier supplier) {
        ContextInstanceHandle h= h1;
        if (h != null) {
            return h;
        }
        Lock l = lazyl1();
        l.lock();
        try {
            if (h1 != null) {
                return h1;
            } else {
                h1 = (ContextInstanceHandle) supplier.get();
                return h1;
            }
        } finally {
            l.unlock();
        }
    }

    public ContextInstanceHandle ch2(Supplier supplier) {
        ContextInstanceHandle h= h2;
        if (h != null) {
            return h;
        }
        Lock l = lazyl2();
        l.lock();
        try {
            if (h2 != null) {
                return h2;
            } else {
                h2 = (ContextInstanceHandle) supplier.get();
                return h2;
            }
        } finally {
            l.unlock();
        }
    }

    public ContextInstanceHandle ch3(Supplier supplier) {
        ContextInstanceHandle h= h3;
        if (h != null) {
            return h;
        }
        Lock l = lazyl3();
        l.lock();
        try {
            if (h3 != null) {
                return h3;
            } else {
                h3 = (ContextInstanceHandle) supplier.get();
                return h3;
            }
        } finally {
            l.unlock();
        }
    }

    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier supplier) {
        // Each fixed identifier selects the helper of one slot index, and getIfPresent and remove
        // use the same identifier-to-slot mapping, so the three switches must stay in step.
        switch (id) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                return ch0(supplier);
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return ch1(supplier);
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return ch2(supplier);
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return ch3(supplier);
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        // Reads the slot without locking, so this returns null while another thread is still
        // inside the supplier call for that slot.
        switch (id) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                return h0;
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return h1;
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return h2;
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return h3;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public Set getAllPresent() {
        // Each volatile field is read once into a local, so the null check and the add see the
        // same value even during a concurrent removal. When no handle has been created yet, the
        // result is an empty new set.
        ContextInstanceHandle h0 = this.h0;
        ContextInstanceHandle h1 = this.h1;
        ContextInstanceHandle h2 = this.h2;
        ContextInstanceHandle h3 = this.h3;
        Set handles = new HashSet<>();
        if (h0 != null) {
            handles.add(h0);
        }
        if (h1 != null) {
            handles.add(h1);
        }
        if (h2 != null) {
            handles.add(h2);
        }
        if (h3 != null) {
            handles.add(h3);
        }
        return handles;
    }

    /**
     * The unlocked null check avoids creating a lock for a slot that was never filled. Under the
     * lock the handle is read and cleared together, so if two removals race, only one gets the
     * handle and the other returns null. rh1 to rh3 do the same for their slots.
     */
    public ContextInstanceHandle rh0() {
        if (this.h0 != null) {
            Lock l = lazyl0();
            l.lock();
            try {
                ContextInstanceHandle h = this.h0;
                this.h0 = null;
                return h;
            } finally {
                l.unlock();
            }
        }
        return null;
    }

    public ContextInstanceHandle rh1() {
        if (this.h1 != null) {
            Lock l = lazyl1();
            l.lock();
            try {
                ContextInstanceHandle h = this.h1;
                this.h1 = null;
                return h;
            } finally {
                l.unlock();
            }
        }
        return null;
    }

    public ContextInstanceHandle rh2() {
        if (this.h2 != null) {
            Lock l = lazyl2();
            l.lock();
            try {
                ContextInstanceHandle h = this.h2;
                this.h2 = null;
                return h;
            } finally {
                l.unlock();
            }
        }
        return null;
    }

    public ContextInstanceHandle rh3() {
        if (this.h3 != null) {
            Lock l = lazyl3();
            l.lock();
            try {
                ContextInstanceHandle h = this.h3;
                this.h3 = null;
                return h;
            } finally {
                l.unlock();
            }
        }
        return null;
    }

    @Override
    public ContextInstanceHandle remove(String id) {
        switch (id) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                return rh0();
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return rh1();
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
                return rh2();
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return rh3();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public void removeEach(Consumer consumer) {
        ContextInstanceHandle h = rh0();
        ContextInstanceHandle h1 = rh1();
        ContextInstanceHandle h2 = rh2();
        ContextInstanceHandle h3 = rh3();
        if (consumer == null) {
            return;
        }
        if (h != null) {
            consumer.accept(h);
        }
        if (h1 != null) {
            consumer.accept(h1);
        }
        if (h2 != null) {
            consumer.accept(h2);
        }
        if (h3 != null) {
            consumer.accept(h3);
        }
    }
}
