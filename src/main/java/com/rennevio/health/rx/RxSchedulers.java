package com.rennevio.health.rx;

import reactive.RxScheduler;

/**
 * Hands out schedulers through an interface; each method serves the kind of work named in its
 * note.
 */
public interface RxSchedulers {
    RxScheduler io();                // network related operation

    RxScheduler compute();                   // heavy computation

    RxScheduler runOnBackground();            // run on background

    RxScheduler androidThread();              // view updated

    RxScheduler internet();                   // internet connectivity updated
}
