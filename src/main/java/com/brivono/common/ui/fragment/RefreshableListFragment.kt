/*
 * Drives a list screen from a view model's stream of LoadingState values. Each state goes through
 * updateState, which toggles the list, empty view, login view and loading indicator, then either
 * fills the adapter or hands off to the empty and error hooks. Subclasses supply the view model,
 * its class, the adapter and two functions that test ready data for emptiness and pull its items.
 * Swipe-to-refresh calls viewModel.refresh, and the view model's navigation events go to a default
 * handler that subclasses can extend. The binding is set in onCreateView, so it must exist before
 * onViewCreated wires the views.
 */
package com.brivono.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivono.common.model.LoadingState
import com.brivono.common.model.isAuthError
import com.brivono.common.model.isError
import com.brivono.common.model.isLoading
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.databinding.RefreshableListFragmentBinding
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.NavigationHandlerBuilder
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.view.EmptyListView
import com.brivono.common.ui.view.LoginRequiredView
import com.brivono.common.ui.viewmodel.RefreshableListStateVM
import com.brivono.common.viewmodel.BaseViewModelFactory

abstract class RefreshableListFragment<ReadyType, ItemType, VMType, AdapterType> (
  private val isEmpty: (ReadyType) -> Boolean,
  private val getItems: (ReadyType) -> List<ItemType>
) : Fragment() where VMType : ViewModel,
                     VMType : WithNavigation,
                     VMType : RefreshableListStateVM<ReadyType>,
                     AdapterType : RecyclerView.Adapter<*>,
                     AdapterType : SingleTypeAdapter<ItemType> {

  private lateinit var binding: RefreshableListFragmentBinding

  /**
   * The builder passed to the lambda goes to adjustNavigation, the hook through which subclasses
   * change how navigation events are handled.
   */
  private val navigationHandler: NavigationEventHandler =
    makeDefaultNavigationHandler { adjustNavigation(this) }

  /**
   * Scoped to the activity, so fragments in one activity that use the same viewModelClass share an
   * instance; createViewModel runs only when the provider has none stored.
   */
  val viewModel: VMType by lazy {
    val factory = BaseViewModelFactory { createViewModel() }
    ViewModelProvider(requireActivity(), factory).get(viewModelClass)
  }

  protected val adapter: AdapterType by lazy { createAdapter() }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RefreshableListFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter is attached in initList before the state observer is registered, so incoming
    // states always have a list to fill.
    with(binding) {
      initList(listRecyclerView)
      initListListeners()
      initSwipe(swipeContainer)
      initNavigation()

      initEmptyView(emptyView)
      initLoginView(loginRequiredView)

      fabAdd.onClick(::addButtonClicked)
      initToolbarAsBack(toolbar)
    }
  }

  @JvmSuppressWildcards
  protected abstract val viewModelClass: Class<VMType>

  protected open fun initList(recyclerView: RecyclerView) {
    recyclerView.adapter = adapter
  }

  private fun initListListeners() {
    viewModel.listState.observeNotNull(viewLifecycleOwner, ::updateState)
  }

  protected open fun initSwipe(swipeRefreshLayout: SwipeRefreshLayout) {
    swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
  }

  private fun initNavigation() {
    viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
      navigationHandler.handleEvent(it)
    }
  }

  protected open fun adjustNavigation(navigationHandlerBuilder: NavigationHandlerBuilder) = Unit

  internal fun updateState(state: LoadingState<ReadyType>) {
    updateVisibilities(state)
    // Only a Ready state with no data counts as empty; loading and error states go to showItems
    // with an empty list, and an error state also fills the empty view that shows it.
    if (isEmpty(state))
      updateEmptyView(state, binding.emptyView)
    else showItems(listOrEmpty(state))
    // Runs after the branch above, so for errors the adapter has already been cleared; auth errors
    // reach this hook too, even though their empty view is hidden.
    if (state is LoadingState.Error<ReadyType>) updateErrorView(state, binding.emptyView)
  }

  /**
   * Ready with items shows only the list; Ready but empty shows only the empty view; an auth error
   * shows only the login view; any other error shows the empty view; Loading shows only the
   * indicator.
   */
  private fun updateVisibilities(state: LoadingState<ReadyType>) {
    binding.listRecyclerView.setVisibleOrGone(hasContent(state))
    binding.emptyView.setVisibleOrGone(isEmpty(state) || state.isError() && !state.isAuthError())
    binding.loginRequiredView.setVisibleOrGone(state.isAuthError())
    binding.loadingIndicator.setVisibleOrGone(state.isLoading())
    // The swipe spinner is left running while loading and stops at the first non-loading state.
    if (!state.isLoading()) binding.swipeContainer.isRefreshing = false
  }

  abstract fun createViewModel(): VMType

  open fun showItems(items: List<ItemType>) = adapter.changeItems(items)

  abstract fun createAdapter(): AdapterType

  protected open fun initEmptyView(emptyView: EmptyListView) = Unit

  /**
   * The default only clears the adapter; an override replaces this, so old items stay in the
   * adapter unless the override clears them as well.
   */
  open fun updateEmptyView(state: LoadingState<ReadyType>, emptyListView: EmptyListView) = adapter.changeItems(emptyList())

  protected open fun initLoginView(loginRequiredView: LoginRequiredView) = Unit

  open fun updateLoginView(loginRequiredView: LoginRequiredView) = Unit

  open fun updateErrorView(state: LoadingState.Error<ReadyType>, emptyListView: EmptyListView) = Unit

  open fun updateLoadingView() = Unit

  protected open fun addButtonClicked() = Unit

  private fun hasContent(item: ReadyType) = !isEmpty(item)

  private fun hasContent(state: LoadingState<ReadyType>) = state is LoadingState.Ready<ReadyType> && hasContent(state.data)

  /**
   * Only Ready states can be empty; Loading and Error are never treated as empty here.
   */
  private fun isEmpty(state: LoadingState<ReadyType>): Boolean = state is LoadingState.Ready<ReadyType> && isEmpty(state.data)

  /**
   * The cast throws for any non-Ready state, so callers must check hasContent first, as
   * listOrEmpty does.
   */
  private fun requireList(state: LoadingState<ReadyType>) = getItems((state as LoadingState.Ready<ReadyType>).data)

  /**
   * Ready with three items gives those three; Ready with none, Loading or Error all give an empty
   * list.
   */
  private fun listOrEmpty(state: LoadingState<ReadyType>) = if (hasContent(state)) requireList(state) else emptyList<ItemType>()
}
