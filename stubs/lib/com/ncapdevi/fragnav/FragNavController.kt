// Stand-in for FragNav 3.x (com.ncapdevi.fragnav.FragNavController), which no registry here serves.
// One stack of fragments per tab in one container: push, pop, replace and switch tabs through the
// FragmentManager, hiding or detaching the fragment that leaves the screen as fragmentHideStrategy says.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.Stack

class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType {
        PUSH,
        POP,
        REPLACE
    }

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var createEager = false
    var defaultTransactionOptions: FragNavTransactionOptions? = null
    var fragmentHideStrategy = DETACH

    private val fragmentStacks = ArrayList<Stack<Fragment>>()
    private var tagCount = 0

    var currentStackIndex = 0
        private set

    val currentStack: Stack<Fragment>?
        get() = fragmentStacks.getOrNull(currentStackIndex)

    val currentFrag: Fragment?
        get() = currentStack?.let { if (it.isEmpty()) null else it.peek() }

    val isRootFragment: Boolean
        get() = (currentStack?.size ?: 0) <= 1

    /**
     * The savedInstanceState argument is ignored, and each call builds new stacks from the root
     * listener and index, whereas FragNav 3.x restores the saved stacks, selected tab and tag
     * count from the bundle.
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = rootFragmentListener
            ?: throw IllegalStateException("rootFragmentListener must be set before initialize")
        fragmentStacks.clear()
        repeat(listener.numberOfRootFragments) { fragmentStacks.add(Stack()) }
        currentStackIndex = index

        val ft = fragmentManager.beginTransaction()
        // Fragments the FragmentManager restored into the container are replaced by fresh stacks.
        fragmentManager.fragments.filter { it.id == containerId }.forEach { ft.remove(it) }
        for (i in fragmentStacks.indices) {
            if (i != index && !createEager) continue
            val root = listener.getRootFragment(i)
            fragmentStacks[i].push(root)
            ft.add(containerId, root, nextTag(root))
            if (i != index) removeFromView(ft, root, true)
        }
        commit(ft, null)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the current tab index is saved and nothing reads it back; FragNav 3.x saves each
        // stack's fragment tags so they can be restored.
        outState.putInt(EXTRA_CURRENT_STACK_INDEX, currentStackIndex)
    }

    @JvmOverloads
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        if (index >= fragmentStacks.size) {
            throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : $index")
        }
        if (index == currentStackIndex) return
        val ft = transaction(transactionOptions, false)
        currentFrag?.let { removeFromView(ft, it, true) }
        currentStackIndex = index
        val stack = fragmentStacks[index]
        if (stack.isEmpty()) {
            val root = rootFragmentListener!!.getRootFragment(index)
            stack.push(root)
            ft.add(containerId, root, nextTag(root))
        } else {
            showInView(ft, stack.peek())
        }
        commit(ft, transactionOptions)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    @JvmOverloads
    fun pushFragment(fragment: Fragment?, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = currentStack ?: return
        if (fragment == null) return
        val ft = transaction(transactionOptions, false)
        currentFrag?.let { removeFromView(ft, it, false) }
        ft.add(containerId, fragment, nextTag(fragment))
        stack.push(fragment)
        commit(ft, transactionOptions)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.PUSH)
    }

    @JvmOverloads
    fun popFragment(transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions): Boolean =
        popFragments(1, transactionOptions)

    @JvmOverloads
    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions): Boolean {
        val stack = currentStack ?: return false
        if (popDepth < 1 || stack.size <= 1) return false
        val count = minOf(popDepth, stack.size - 1)
        val ft = transaction(transactionOptions, true)
        repeat(count) { ft.remove(stack.pop()) }
        showInView(ft, stack.peek())
        commit(ft, transactionOptions)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
        return true
    }

    @JvmOverloads
    fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = currentStack ?: return
        val ft = transaction(transactionOptions, false)
        if (stack.isNotEmpty()) ft.remove(stack.pop())
        ft.add(containerId, fragment, nextTag(fragment))
        stack.push(fragment)
        commit(ft, transactionOptions)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.REPLACE)
    }

    private fun nextTag(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    private fun transaction(options: FragNavTransactionOptions?, isPopping: Boolean): FragmentTransaction {
        val ft = fragmentManager.beginTransaction()
        options?.let {
            if (isPopping) {
                ft.setCustomAnimations(it.popEnterAnimation, it.popExitAnimation)
            } else {
                ft.setCustomAnimations(it.enterAnimation, it.exitAnimation, it.popEnterAnimation, it.popExitAnimation)
            }
        }
        return ft
    }

    private fun commit(ft: FragmentTransaction, options: FragNavTransactionOptions?) {
        if ((options ?: defaultTransactionOptions)?.allowStateLoss == true) {
            ft.commitAllowingStateLoss()
        } else {
            ft.commit()
        }
        fragmentManager.executePendingTransactions()
    }

    private fun removeFromView(ft: FragmentTransaction, fragment: Fragment, isSwitchingTab: Boolean) {
        when {
            fragmentHideStrategy == REMOVE -> ft.remove(fragment)
            fragmentHideStrategy == HIDE -> ft.hide(fragment)
            fragmentHideStrategy == DETACH_ON_NAVIGATE_HIDE_ON_SWITCH && isSwitchingTab -> ft.hide(fragment)
            else -> ft.detach(fragment)
        }
    }

    private fun showInView(ft: FragmentTransaction, fragment: Fragment) {
        when {
            fragment.isDetached -> ft.attach(fragment)
            fragment.isHidden -> ft.show(fragment)
            !fragment.isAdded -> ft.add(containerId, fragment, nextTag(fragment))
        }
    }

    companion object {
        const val TAB1 = 0
        const val TAB2 = 1
        const val TAB3 = 2
        const val TAB4 = 3
        const val TAB5 = 4

        const val DETACH = 0
        const val HIDE = 1
        const val DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2
        const val REMOVE = 3

        private const val EXTRA_CURRENT_STACK_INDEX = "com.ncapdevi.fragnav.FragNavController:EXTRA_CURRENT_STACK_INDEX"
    }
}
