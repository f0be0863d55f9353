// Stand-in for the measurement flag holders: each holder's q.get() gives its flag class, whose
// typed flags answer their default until a caller sets another value. Nothing is read from a server.
package com.google.android.gms.internal.measurement

/** A typed flag: [a] gives the value set last, else the default. */
class MeasurementFlag<T : Any>(private val default: T) {
    @Volatile
    private var value: T? = null

    fun a(): T = value ?: default

    /** Sets the flag; null brings back the default. */
    fun set(value: T?) {
        this.value = value
    }
}

/** Hands out a holder's flag class. */
class FlagHolder<T>(private val flags: T) {
    fun get(): T = flags
}

class a8_2 {
    companion object {
        @JvmField val q = FlagHolder(c8_2())
    }
}

class c8_2 {
    companion object {
        @JvmField val c = MeasurementFlag(false)
        @JvmField val f = MeasurementFlag("")
        @JvmField val g = MeasurementFlag("")
        @JvmField val j = MeasurementFlag("")
        @JvmField val G = MeasurementFlag("")
        @JvmField val L = MeasurementFlag(0L)
        @JvmField val M = MeasurementFlag(0L)
        @JvmField val R = MeasurementFlag(0L)
        @JvmField val Z = MeasurementFlag(0L)
    }
}

class ha {
    companion object {
        @JvmField val q = FlagHolder(ja())
    }
}

class ja {
    companion object {
        @JvmField val b = MeasurementFlag(false)
        @JvmField val c = MeasurementFlag(false)
    }
}

class y8_2 {
    companion object {
        @JvmField val q = FlagHolder(a9_2())
    }
}

class a9_2 {
    companion object {
        @JvmField val c = MeasurementFlag(false)
    }
}

class s8_2 {
    companion object {
        @JvmField val q = FlagHolder(u8())
    }
}

class u8 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class oa {
    companion object {
        @JvmField val q = FlagHolder(qa())
    }
}

class qa {
    companion object {
        @JvmField val b = MeasurementFlag(false)
        @JvmField val c = MeasurementFlag(false)
    }
}

class q9_2 {
    companion object {
        @JvmField val q = FlagHolder(s9_2())
    }
}

class s9_2 {
    companion object {
        @JvmField val b = MeasurementFlag(false)
    }
}
