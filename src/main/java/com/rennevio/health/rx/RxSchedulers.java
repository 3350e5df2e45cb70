package com.rennevio.health.rx;

import io.reactivex.Scheduler;

/**
 * Hands out schedulers through an interface; each method serves the kind of work named in its
 * note.
 */
public interface RxSchedulers {
    Scheduler io();                // network related operation

    Scheduler compute();                   // heavy computation

    Scheduler runOnBackground();            // run on background

    Scheduler androidThread();              // view updated

    Scheduler internet();                   // internet connectivity updated
}
