package com.rendalia.nok.ui.login.util.validator

/**
 * Runs a target action once every validator passes. A validator that does not pass starts its
 * own step (such as the login page) and the chain waits as the pending one; when that step ends,
 * loginPageClosed continues it or reports the failure. Only the latest chain is kept pending.
 */
class VerifyInterceptor private constructor() {

    interface Validator {
        fun isValid(): Boolean

        fun doValidate()
    }

    interface TargetAction {
        fun success()

        fun onFailure(message: String)
    }

    private val validators = ArrayDeque<Validator>()
    private var targetAction: TargetAction? = null

    fun addValidator(validator: Validator): VerifyInterceptor {
        validators.addLast(validator)
        return this
    }

    fun setTargetAction(action: TargetAction): VerifyInterceptor {
        targetAction = action
        return this
    }

    fun runNext() {
        while (validators.isNotEmpty() && validators.first().isValid()) {
            validators.removeFirst()
        }
        if (validators.isEmpty()) {
            if (pending === this) pending = null
            targetAction?.success()
        } else {
            pending = this
            validators.first().doValidate()
        }
    }

    companion object {
        private var pending: VerifyInterceptor? = null

        /**
         * Cleared after a login that brings its own redirect, so the pending action gives way to
         * it; each new chain sets it again.
         */
        @JvmStatic
        var enabled: Boolean = true

        @JvmStatic
        fun create(): VerifyInterceptor {
            enabled = true
            return VerifyInterceptor()
        }

        /**
         * The step of the pending chain has ended: with passed true the chain goes on (unless
         * disabled meanwhile), otherwise its target action gets onFailure.
         */
        @JvmStatic
        fun loginPageClosed(passed: Boolean) {
            val chain = pending ?: return
            pending = null
            if (!passed) {
                chain.targetAction?.onFailure("登录失败")
            } else if (enabled) {
                chain.runNext()
            }
        }

        /**
         * Drops the pending chain, e.g. after a logout, so it never runs for another account.
         */
        @JvmStatic
        fun clearPending() {
            pending = null
        }
    }
}
