/*
 * Lets the user edit the rooms and travellers of a search. It turns the incoming Travellers list
 * into editable RoomUiModel entries and lets each room's adults, children and child ages change
 * within per-room and per-screen limits. It then hands the result back as Travellers.
 * TravellersSelectionScreen reports the opening once and closes after applying, while
 * TravelersSelectionContent owns the room list and every edit, passing per-room callbacks down
 * through Room to AdultsRow, ChildrenRow and ChildAgeComponent. Child ages travel as 1-based
 * positions in the label list from getChildAges, so conversion in and out depends on that list's
 * order, and applying is blocked while any child age is unset.
 */
package com.brivono.search.presentation.screen.travellers_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.data.config.WebConfig.CustomerSupport.Data
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.search.R
import com.brivono.search.presentation.component.ErrorComponent
import com.brivono.search.presentation.component.FilterTravelerNumberSelector
import com.brivono.search.presentation.component.MaximumNumberOfRoomsNotificationComponent
import com.brivono.search.presentation.component.MaximumNumberOfTravelersNotificationComponent
import com.brivono.search.presentation.model.RoomUiModel

/**
 * The first three limits apply to each room separately and are enforced in Room by disabling plus
 * buttons and showing a notice; MAX_NUMBER_OF_ROOMS caps the room list in
 * TravelersSelectionContent.
 */
private const val MAX_ADULT_TRAVELERS = 6
private const val MAX_CHILD_TRAVELERS = 4
private const val MAX_TOTAL_TRAVELERS = 8
private const val MAX_NUMBER_OF_ROOMS = 3

/**
 * Entry point for the screen. onApplyFilter is wrapped so that a successful apply passes the list
 * on and then closes the screen, while the header's close action calls onClose without applying
 * anything.
 */
@Composable
fun TravellersSelectionScreen(
  currentFilter: List<Travellers>,
  customerSupportData: Data,
  onCallCustomerSupportClick: () -> Unit,
  onApplyFilter: (List<Travellers>) -> Unit,
  onScreenOpen: () -> Unit,
  onClose: () -> Unit
) {
  // Kept with rememberSaveable so that when the composition is rebuilt and the LaunchedEffect runs
  // again, onScreenOpen is not reported a second time.
  var isOpenEventTracked by rememberSaveable { mutableStateOf(false) }

  LaunchedEffect(Unit) {
    if (!isOpenEventTracked) {
      onScreenOpen()
      isOpenEventTracked = true
    }
  }

  // Background and vertical padding wrap the whole content, including the header and the apply
  // button.
  val paddingModifier = Modifier
    .background(BrivoNoTheme.colors.primaryBackground)
    .padding(vertical = BrivoNoTheme.dimens.materialMarginDouble)

  TravelersSelectionContent(
    modifier = paddingModifier,
    list = currentFilter,
    data = customerSupportData,
    onCallCustomerSupportClick = onCallCustomerSupportClick,
    onApplyFilter = {
      onApplyFilter(it)
      onClose()
    },
    onClose = onClose
  )
}

/**
 * Holds the editable room list and turns it back into Travellers on apply. Every edit replaces
 * rooms[i] with a copy instead of changing it in place, so the state list registers the change and
 * the affected room recomposes.
 */
@Composable
private fun TravelersSelectionContent(
  modifier: Modifier = Modifier,
  list: List<Travellers>,
  data: Data,
  onCallCustomerSupportClick: () -> Unit,
  onApplyFilter: (travellers: List<Travellers>) -> Unit,
  onClose: () -> Unit
) {
  // Becomes true only after a failed apply and is never reset here. The error shows only while
  // this is true and some room still has an unset age, so filling in the ages hides it, and adding
  // another child without an age shows it again without a new apply.
  var isChildAgeErrorVisible by rememberSaveable { mutableStateOf(false) }
  // The same label list is used to read stored children in and to write them back on apply, so
  // both directions agree on the order.
  val childAges = getChildAges()
  // Built once from the initial list, so later changes to list do not reset the user's edits.
  // Positions are 1-based, and each stored child value k must lie in 1..17 or the lookup throws;
  // e.g. a stored 1 becomes the "<2" label and a stored 3 becomes the label formatted with "3"
  // (index 2).
  val rooms = remember {
    mutableStateListOf(
      *list.mapIndexed { index, travellers ->
        RoomUiModel(
          position = index + 1,
          numberOfAdultTravelers = travellers.adults,
          // Children are stored as 1-based indices into the list of possible ages
          childAges = travellers.children.mapTo(mutableListOf()) { childAges[it - 1] }
        )
      }.toTypedArray()
    )
  }
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ScreenHeader(
      modifier = Modifier.padding(
        start = BrivoNoTheme.dimens.materialMarginDouble,
        end = BrivoNoTheme.dimens.materialMarginDouble,
        bottom = BrivoNoTheme.dimens.materialMarginDouble
      ),
      title = stringResource(com.brivono.common.ui.R.string.rooms_and_travelers),
      onCloseClick = onClose
    )
    // Takes the remaining height through weight and scrolls on its own, so the header stays on top
    // and the error and apply button stay below it. The nested scroll connection lets this scroll
    // take part in nested scrolling of an Android View parent hosting the composable.
    Column(
      modifier = Modifier
        .padding(
          horizontal = adaptiveHorizontalPadding(),
          vertical = BrivoNoTheme.dimens.materialMarginDouble
        )
        .weight(1f)
        .nestedScroll(rememberNestedScrollInteropConnection())
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
      horizontalAlignment = Alignment.Start,
    ) {
      // Each callback rebuilds the room from rooms[i] as it is at click time and writes a copy
      // back. Minus drops the last child's age; plus appends an unset (null) age, which always
      // marks the room incomplete; otherwise completeness is recomputed as "no null ages".
      // Removing a room renumbers the rooms after it, so removing room 2 of rooms 1, 2, 3 leaves
      // positions 1, 2.
      rooms.forEachIndexed { i, room ->
        Room(
          model = room,
          data = data,
          onCallCustomerSupportClick = onCallCustomerSupportClick,
          onNumberOfAdultsChange = { numberOfAdults ->
            rooms[i] = rooms[i].copy(numberOfAdultTravelers = numberOfAdults)
          },
          onMinusChildrenClick = {
            val mutableAges = rooms[i].childAges.toMutableList()
            mutableAges.removeAt(mutableAges.lastIndex)
            rooms[i] = rooms[i].copy(
              childAges = mutableAges,
              isChildAgeDataComplete = mutableAges.none { it == null }
            )
          },
          onPlusChildrenClick = {
            val mutableAges = rooms[i].childAges.toMutableList()
            mutableAges.add(null)
            rooms[i] = rooms[i].copy(
              childAges = mutableAges,
              isChildAgeDataComplete = false
            )
          },
          onAgeChange = { ageIndex, age ->
            val mutableAges = rooms[i].childAges.toMutableList()
            mutableAges[ageIndex] = age
            rooms[i] = rooms[i].copy(
              childAges = mutableAges,
              isChildAgeDataComplete = mutableAges.none { it == null }
            )
          },
          onRemoveRoom = {
            rooms.removeAt(i)
            for (j in i until rooms.size) rooms[j] = rooms[j].copy(position = j + 1)
          },
        )
      }
      // Below three rooms, an add button appends a room numbered one past the current count. At
      // the limit, a notice with the support contact replaces it.
      if (rooms.size < MAX_NUMBER_OF_ROOMS) {
        SecondaryButton(
          modifier = Modifier.fillMaxWidth(),
          onClick = {
            rooms.add(
              RoomUiModel(
                position = rooms.size + 1
              )
            )
          },
          content = {
            Text(stringResource(R.string.common_ui_add_a_room))
          }
        )
        // The bed illustration and the hint text appear only while there is exactly one room.
        if (rooms.size == 1) {
          Box(
            modifier = Modifier
              .padding(top = BrivoNoTheme.dimens.materialMarginTriple)
              .size(64.dp)
              .background(color = BrivoNoTheme.colors.shadesBlue100, shape = CircleShape)
              .align(Alignment.CenterHorizontally)
          ) {
            Icon(
              modifier = Modifier.align(Alignment.Center),
              painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_bed_room),
              contentDescription = null,
              tint = BrivoNoTheme.colors.shadesBlue20,
            )
          }
          Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.more_rooms_can_be_added_text),
            style = BrivoNoTheme.typography.textL,
            textAlign = TextAlign.Center,
          )
        }
      } else {
        MaximumNumberOfRoomsNotificationComponent(
          modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble),
          customerSupportData = data,
          onCallCustomerSupportClick = onCallCustomerSupportClick
        )
      }
    }
    // The flag delays the message until a first apply attempt, and the room check hides it again
    // once every age is set.
    if (isChildAgeErrorVisible && rooms.any { !it.isChildAgeDataComplete }) {
      ErrorComponent(
        modifier = Modifier.padding(
          start = adaptiveHorizontalPadding(),
          end = adaptiveHorizontalPadding(),
          bottom = BrivoNoTheme.dimens.materialMargin
        ),
        text = stringResource(R.string.search_children_age_prompt)
      )
    }
    // On apply, any unset age stops the call and reveals the error. Otherwise each room becomes a
    // Travellers whose children are the 1-based positions of their labels in childAges, and the
    // check before it keeps nulls away from indexOf, which would yield -1 and so 0. For example,
    // the label formatted with "2" sits at index 1 and is sent as 2.
    PrimaryButton(
      modifier = Modifier.padding(
        horizontal = adaptiveHorizontalPadding()
      ), onClick = {
        if (rooms.any { !it.isChildAgeDataComplete }) {
          isChildAgeErrorVisible = true
          return@PrimaryButton
        }
        onApplyFilter(
          rooms.map {
            Travellers(
              adults = it.numberOfAdultTravelers,
              children = it.childAges.map { age -> childAges.indexOf(age) + 1 }
            )
          }
        )
      }, content = {
        Text(stringResource(R.string.common_ui_apply_changes))
      }
    )
  }
}

/**
 * Draws one room card and derives from the model's counts which plus buttons are enabled and which
 * limit notice to show. The card holds no state, and all changes go back through the callbacks.
 */
@Composable
private fun Room(
  modifier: Modifier = Modifier,
  model: RoomUiModel,
  data: Data,
  onCallCustomerSupportClick: () -> Unit,
  onNumberOfAdultsChange: (numberOfAdults: Int) -> Unit,
  onMinusChildrenClick: () -> Unit,
  onPlusChildrenClick: () -> Unit,
  onAgeChange: (index: Int, age: String) -> Unit,
  onRemoveRoom: () -> Unit
) {
  // Every child entry counts toward the total, including entries whose age is still unset.
  val totalNumberOfTravelers = model.numberOfAdultTravelers + model.childAges.size
  // An adult can be added only while there are fewer than six adults and fewer than eight
  // travellers in total. For example, 4 adults and 4 children make 8, so both plus buttons are off
  // although neither per-type limit is reached.
  val isAddMoreAdultsPossible =
    model.numberOfAdultTravelers < MAX_ADULT_TRAVELERS &&
        totalNumberOfTravelers < MAX_TOTAL_TRAVELERS
  // Same rule for children, using the four-child limit.
  val isAddMoreChildrenPossible =
    model.childAges.size < MAX_CHILD_TRAVELERS &&
        totalNumberOfTravelers < MAX_TOTAL_TRAVELERS
  Column(
    modifier = modifier
      .fillMaxWidth()
      .border(
        width = 1.dp,
        color = BrivoNoTheme.colors.neutralGray,
        shape = RoundedCornerShape(8.dp)
      )
      .padding(BrivoNoTheme.dimens.materialMarginDouble),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = BrivoNoTheme.dimens.materialMarginTriple),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        modifier = Modifier.weight(1f),
        text = stringResource(com.brivono.common.ui.R.string.room_headline_text, model.position),
        style = BrivoNoTheme.typography.headlineS,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
      // Only rooms after the first show a remove icon. Because removal renumbers the rooms, the
      // first room always keeps position 1 and cannot be removed here.
      if (model.position != 1) {
        Icon(
          modifier = Modifier.clickable { onRemoveRoom() },
          painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_bin),
          contentDescription = null,
          tint = BrivoNoTheme.colors.fontColorLink,
        )
      }
    }
    AdultsRow(
      numberOfAdultTravelers = model.numberOfAdultTravelers,
      isAddMoreTravelersPossible = isAddMoreAdultsPossible,
      onNumberOfAdultsChange = onNumberOfAdultsChange
    )
    ChildrenRow(
      modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble),
      list = model.childAges,
      isAddMoreTravelersPossible = isAddMoreChildrenPossible,
      onMinusClick = onMinusChildrenClick,
      onPlusClick = onPlusChildrenClick,
      onAgeChange = onAgeChange
    )
    // Only the first matching limit shows, with the total checked first. For example, 6 adults and
    // 2 children reach both the adult and the total limit, but only the eight-people notice
    // appears.
    when {
      totalNumberOfTravelers >= MAX_TOTAL_TRAVELERS -> {
        MaximumNumberOfTravelersNotificationComponent(
          modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginQuadruple),
          title = stringResource(R.string.maximum_eight_people_per_room),
          notificationDescription = stringResource(R.string.booking_limit_more_than_eight_travelers_text),
          customerSupportData = data,
          onCallCustomerSupportClick = onCallCustomerSupportClick
        )
      }
      model.numberOfAdultTravelers >= MAX_ADULT_TRAVELERS -> {
        MaximumNumberOfTravelersNotificationComponent(
          modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginQuadruple),
          title = stringResource(R.string.maximum_six_adults),
          notificationDescription = stringResource(R.string.booking_limit_more_than_six_people_text),
          customerSupportData = data,
          onCallCustomerSupportClick = onCallCustomerSupportClick
        )
      }
      model.childAges.size >= MAX_CHILD_TRAVELERS -> {
        MaximumNumberOfTravelersNotificationComponent(
          modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginQuadruple),
          title = stringResource(R.string.maximum_four_children),
          notificationDescription = stringResource(R.string.booking_limit_more_than_four_children_text),
          customerSupportData = data,
          onCallCustomerSupportClick = onCallCustomerSupportClick
        )
      }
    }
  }
}

/**
 * Stepper for adults with a floor of 1. It reports the new count (current plus or minus one)
 * rather than a change, and the caller's limits decide only whether the plus side is enabled.
 */
@Composable
private fun AdultsRow(
  modifier: Modifier = Modifier,
  numberOfAdultTravelers: Int,
  isAddMoreTravelersPossible: Boolean,
  onNumberOfAdultsChange: (numberOfAdults: Int) -> Unit
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(com.brivono.common.R.string.plural_adult_other),
      style = BrivoNoTheme.typography.textL
    )
    FilterTravelerNumberSelector(
      numberOfTravelers = numberOfAdultTravelers,
      minNumberOfTravelers = 1,
      isPlusButtonEnabled = isAddMoreTravelersPossible,
      onMinusClick = { onNumberOfAdultsChange(numberOfAdultTravelers - 1) },
      onPlusClick = { onNumberOfAdultsChange(numberOfAdultTravelers + 1) }
    )
  }
}

/**
 * Stepper for the number of children plus one age picker per child. The count shown is the length
 * of the age list, so each plus or minus adds or removes one entry there.
 */
@Composable
private fun ChildrenRow(
  modifier: Modifier = Modifier,
  list: List<String?>,
  isAddMoreTravelersPossible: Boolean,
  onMinusClick: () -> Unit,
  onPlusClick: () -> Unit,
  onAgeChange: (index: Int, age: String) -> Unit,
) {
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(com.brivono.common.R.string.plural_child_other),
        style = BrivoNoTheme.typography.textL
      )
      FilterTravelerNumberSelector(
        numberOfTravelers = list.size,
        isPlusButtonEnabled = isAddMoreTravelersPossible,
        onMinusClick = onMinusClick,
        onPlusClick = onPlusClick
      )
    }
    // The heading and the age pickers appear only when there is at least one child.
    if (list.isNotEmpty()) {
      Text(
        modifier = Modifier.padding(
          top = BrivoNoTheme.dimens.materialMarginDouble,
          bottom = BrivoNoTheme.dimens.materialMarginHalf,
        ),
        text = "Alter der Kinder bei R\u00fcckreise",
        style = BrivoNoTheme.typography.textS
      )
      Column(
        verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMargin),
        horizontalAlignment = Alignment.Start
      ) {
        // The index passed up is 0-based for the age list, while the child number shown in the
        // picker is 1-based.
        list.forEachIndexed { index, selectedAge ->
          ChildAgeComponent(
            childrenIndex = index + 1,
            selectedAge = selectedAge,
            onAgeChange = { age -> onAgeChange(index, age) }
          )
        }
      }
    }
  }
}

/**
 * One child's age picker. Tapping the field toggles a dropdown of every label from getChildAges,
 * and choosing one reports that label string up and closes the menu. The chosen value lives with
 * the caller; only the open state is local and saved.
 */
@Composable
private fun ChildAgeComponent(
  modifier: Modifier = Modifier,
  childrenIndex: Int,
  selectedAge: String?,
  onAgeChange: (age: String) -> Unit
) {
  var expanded by rememberSaveable { mutableStateOf(false) }
  val childAges = getChildAges()
  Box(modifier = modifier.fillMaxWidth()) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .border(
          width = 1.dp,
          color = BrivoNoTheme.colors.neutralGray90,
          shape = RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
        )
        .padding(
          horizontal = BrivoNoTheme.dimens.materialMarginDouble,
          vertical = BrivoNoTheme.dimens.materialMarginGreater
        )
        .clickable(interactionSource = null, indication = null) { expanded = !expanded },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
          text = stringResource(R.string.search_children, childrenIndex),
          style = BrivoNoTheme.typography.textSPlaceholder
        )
        // Shows the chosen label, or a prompt while the age is still unset.
        Text(
          modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginSmall),
          text = selectedAge ?: stringResource(R.string.search_add_age),
          style = if (selectedAge != null) {
            BrivoNoTheme.typography.textL ?: BrivoNoTheme.typography.textLPlaceholder
          } else {
            BrivoNoTheme.typography.textLPlaceholder
          }
        )
      }
      Icon(
        painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_arrow_down_gray),
        contentDescription = null,
        tint = BrivoNoTheme.colors.fontColorPrimary,
      )
    }
    // The height is capped so the list of seventeen ages does not fill the screen.
    DropdownMenu(
      expanded = expanded,
      onDismissRequest = { expanded = false },
      modifier = Modifier
        .heightIn(min = 0.dp, max = 300.dp)
        .widthIn(min = 150.dp)
    ) {
      childAges.forEach { age ->
        DropdownMenuItem(
          text = { Text(text = age) },
          onClick = {
            onAgeChange(age)
            expanded = false
          }
        )
      }
    }
  }
}

/**
 * Builds seventeen age labels in ascending order from one format string, starting with the "<2"
 * entry. Their order defines the numeric encoding read from and written to Travellers.children, so
 * inserting or reordering entries changes what stored values mean. Since it uses stringResource,
 * the labels follow the current resource configuration.
 */
@Composable
fun getChildAges() = listOf(
  stringResource(id = R.string.search_travellers_child_format, "<2"),
  stringResource(id = R.string.search_travellers_child_format, "2"),
  stringResource(id = R.string.search_travellers_child_format, "3"),
  stringResource(id = R.string.search_travellers_child_format, "4"),
  stringResource(id = R.string.search_travellers_child_format, "5"),
  stringResource(id = R.string.search_travellers_child_format, "6"),
  stringResource(id = R.string.search_travellers_child_format, "7"),
  stringResource(id = R.string.search_travellers_child_format, "8"),
  stringResource(id = R.string.search_travellers_child_format, "9"),
  stringResource(id = R.string.search_travellers_child_format, "10"),
  stringResource(id = R.string.search_travellers_child_format, "11"),
  stringResource(id = R.string.search_travellers_child_format, "12"),
  stringResource(id = R.string.search_travellers_child_format, "13"),
  stringResource(id = R.string.search_travellers_child_format, "14"),
  stringResource(id = R.string.search_travellers_child_format, "15"),
  stringResource(id = R.string.search_travellers_child_format, "16"),
  stringResource(id = R.string.search_travellers_child_format, "17")
)

/**
 * Previews a single room with two adults and no children, using Data() with that type's defaults.
 */
@Composable
@Preview
private fun FilterTravelersComponentPreview() {
  TravelersSelectionContent(
    list = listOf(
      Travellers(
        adults = 2,
        children = emptyList()
      )
    ),
    data = Data(),
    onCallCustomerSupportClick = {},
    onApplyFilter = {},
    onClose = {}
  )
}
