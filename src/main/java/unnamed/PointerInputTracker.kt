package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

/**
 * Converts [MotionEvent]s into [PointerFrame]s, assigning stable ids to pointers and tracking
 * which pointers count as pressed across events.
 */
class PointerInputTracker {
    /**
     * Ids only increase and are never reset, not even on cancel, so a new pointer never reuses an
     * earlier id.
     */
    var nextId = 0L
    /**
     * Maps the platform pointer id, which Android reuses, to the id assigned here.
     */
    val pointerIds = SparseLongArray()

    // Pointers marked as pressed: mouse pointers on down and pointers seen in hover events.
    val pressedPointers = SparseBooleanArray()
    val pointers = mutableListOf<PointerData>()

    // Tool type and source of the last single-pointer event; a change resets the tracked state.
    var lastToolType = -1
    var lastSource = -1

    /** Assigns ids to pointers that go down or start hovering in [event]. */
    fun trackNewPointers(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = event.actionIndex
                val pointerId = event.getPointerId(actionIndex)
                // A pointer that is already tracked, such as a mouse kept after release, keeps its
                // earlier id.
                if (pointerIds.indexOfKey(pointerId) < 0) {
                    pointerIds.put(pointerId, nextId++)
                    if (event.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                        pressedPointers.put(pointerId, true)
                    }
                }
            }
            // Hover enter has no down event, so the pointer is added here
            MotionEvent.ACTION_HOVER_ENTER -> {
                val pointerId = event.getPointerId(0)
                if (pointerIds.indexOfKey(pointerId) < 0) {
                    pointerIds.put(pointerId, nextId++)
                }
            }
        }
    }

    /**
     * Clears all tracked state when a single-pointer event comes with a different tool type or
     * source than the last one.
     */
    fun resetOnDeviceChange(event: MotionEvent) {
        // Multi-pointer events never trigger a reset.
        if (event.pointerCount != 1) return

        val toolType = event.getToolType(0)
        val source = event.source
        if (toolType != lastToolType || source != lastSource) {
            lastToolType = toolType
            lastSource = source
            pressedPointers.clear()
            pointerIds.clear()
        }
    }

    /** Converts [motionEvent] to a [PointerFrame], or returns null for a cancel event. */
    fun convertEvent(
        motionEvent: MotionEvent,
        positionCalculator: PositionMapper,
    ): PointerFrame? {
        val actionMasked = motionEvent.actionMasked

        // Cancel drops all tracking, so the next down gets fresh ids. No frame is produced.
        if (actionMasked == MotionEvent.ACTION_CANCEL) {
            pointerIds.clear()
            pressedPointers.clear()
            return null
        }

        // The reset runs before ids are assigned, so a new device's pointers get fresh ids.
        // Pruning runs after conversion, so a pointer going up still appears in this frame with
        // its id.
        resetOnDeviceChange(motionEvent)
        trackNewPointers(motionEvent)

        val isHover = when (actionMasked) {
            MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE,
            MotionEvent.ACTION_HOVER_EXIT -> true
            else -> false
        }
        val isScroll = when (actionMasked) {
            MotionEvent.ACTION_SCROLL -> true
            else -> false
        }
        // Hover pointers are marked pressed, which keeps their id through prunePointers on up.
        if (isHover) {
            val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
            pressedPointers.put(pointerId, true)
        }

        // Index of the pointer going up in this event; it is not counted as down.
        val skipIndex = when (actionMasked) {
            MotionEvent.ACTION_UP -> 0
            MotionEvent.ACTION_POINTER_UP -> motionEvent.actionIndex
            else -> -1
        }

        pointers.clear()
        for (i in 0 until motionEvent.pointerCount) {
            // Down unless this is a hover event, the pointer going up, or a scroll without buttons
            val pressed = (!isHover && (i != skipIndex) && (!isScroll || motionEvent.buttonState != 0))
            val pointer = toPointer(positionCalculator, motionEvent, i, pressed)
            pointers += pointer
        }

        prunePointers(motionEvent)

        val pointerInputEvent = PointerFrame(
            motionEvent.eventTime, pointers, motionEvent
        )

        return pointerInputEvent
    }

    /**
     * Builds the [PointerData] for the pointer at [pointerIndex]. Screen positions come from the
     * raw coordinates where available, otherwise they are derived from the local position through
     * [positionCalculator].
     */
    fun toPointer(
        positionCalculator: PositionMapper,
        event: MotionEvent,
        pointerIndex: Int,
        pressed: Boolean,
    ): PointerData {
        val id = getOrAssignId(event.getPointerId(pointerIndex))

        val localX = event.getX(pointerIndex)
        val localY = event.getY(pointerIndex)

        val localPosition = OffsetFactory.create(localX, localY)

        // rawX and rawY describe pointer 0 only. Before Q, other pointers have no raw position, so
        // it is derived from the local one.
        val rawPosition = if (pointerIndex == 0) {
            val rawX = event.rawX
            val rawY = event.rawY
            OffsetFactory.create(rawX, rawY)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RawPositionHelper.rawPosition(event, pointerIndex)
        } else {
            positionCalculator.localToScreen_MK_Hz9U(localPosition)
        }

        // Where a real raw position exists, the local position is recomputed from it through the
        // mapper. Otherwise the event's local coordinates are used as they are.
        val position = if (pointerIndex == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            positionCalculator.screenToLocal_MK_Hz9U(rawPosition)
        } else {
            localPosition
        }

        val toolType = when (event.getToolType(pointerIndex)) {
            MotionEvent.TOOL_TYPE_FINGER -> PointerKind.touch()
            MotionEvent.TOOL_TYPE_STYLUS -> PointerKind.stylus()
            MotionEvent.TOOL_TYPE_ERASER -> PointerKind.eraser()
            MotionEvent.TOOL_TYPE_MOUSE -> PointerKind.mouse()
            else -> PointerKind.unspecified()
        }

        val historical = mutableListOf<HistoricalPoint>()
        // Historical samples with non-finite coordinates are skipped.
        for (i in 0 until event.historySize) {
            val prevX = event.getHistoricalX(pointerIndex, i)
            val prevY = event.getHistoricalY(pointerIndex, i)
            if (prevX.isInfinite() or prevX.isNaN() or prevY.isInfinite() or prevY.isNaN()) {
                continue
            }
            historical += HistoricalPoint(
                event.getHistoricalEventTime(i),
                OffsetFactory.create(
                    prevX, prevY
                )
            )
        }
        val scroll = if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
            OffsetFactory.create(
                event.getAxisValue(MotionEvent.AXIS_HSCROLL),
                -event.getAxisValue(MotionEvent.AXIS_VSCROLL)
            )
        } else {
            PackedOffset.zero()
        }

        // This is the tracked pressed flag. It is separate from `pressed`, which reflects this
        // event only.
        val pointerPressed = pressedPointers.get(event.getPointerId(pointerIndex), false)

        return PointerData(
            id,
            event.eventTime,
            rawPosition,
            position,
            pressed,
            toolType,
            pointerPressed,
            historical,
            scroll,
        )
    }

    /** This function removes a pointer from tracked pointer Ids and the pressed pointer set. */
    fun removePointer(index: Int) {
        // index is the platform pointer id used as the key in both arrays, not a position in the
        // event.
        pressedPointers.delete(index)
        pointerIds.delete(index)
    }

    /** Returns the id tracked for [androidId], assigning a new one if there is none. */
    fun getOrAssignId(androidId: Int): Long {
        val id = pointerIds.indexOfKey(androidId).let {
            if (it >= 0) pointerIds.valueAt(it) else {
                val value = nextId++
                pointerIds.put(androidId, value)
                value
            }
        }
        return PointerIdValue.from(id)
    }

    /** Tell if a given id is in the [MotionEvent]. */
    fun hasPointer(event: MotionEvent, id: Int): Boolean {
        for (i in 0 until event.pointerCount) {
            if (event.getPointerId(i) == id) {
                return true
            }
        }
        return false
    }

    /** This removes pointers from the [pointerIds] and [pressedPointers] sets. */
    fun prunePointers(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val removedId = event.getPointerId(event.actionIndex)
                // A pointer still marked as pressed is kept.
                if (!pressedPointers.get(removedId, false)) {
                    pointerIds.delete(removedId)
                    pressedPointers.delete(removedId)
                }
            }
        }

        // Drop tracked pointers that are no longer part of the event.
        if (pointerIds.size() > event.pointerCount) {
            // Iterating backwards keeps removeAt from shifting entries that have not been visited
            // yet.
            for (i in pointerIds.size() - 1 downTo 0) {
                val id = pointerIds.keyAt(i)
                if (!hasPointer(event, id)) {
                    pointerIds.removeAt(i)
                    pressedPointers.delete(id)
                }
            }
        }
    }
}
