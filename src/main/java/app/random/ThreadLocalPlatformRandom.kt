/*
 * Supplies a Kotlin Random backed by the JDK ThreadLocalRandom, fetching the current thread's
 * instance on every call rather than storing one, so each thread draws from its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * ## JDK Random 实现类
 */
class ThreadLocalPlatformRandom : AbstractPlatformRandom() {

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override val impl: Random get() = ThreadLocalRandom.current()
}
