/*
 * A function object that switches on an int `id` and casts a captured object and its argument to
 * the types each case needs. Most cases either write values onto a target such as a graphics
 * layer, a descriptor builder or a list and return `Unit.INSTANCE`, or compute and return a new
 * value. The nested constructor fixes `id` at 19, so an instance built with it forwards
 * context-menu tokens to the function it wraps. Any id without its own case falls to the
 * progress-drawing default.
 */
package unnamed;

/**
 * Members that the shrinker merged into DispatchFunction and that nothing the program runs reaches (Compose
 * text field, graphics layer, snapshot flow and kotlinx descriptor internals, the settings pane factory, a
 * progress drawing); kept out of the build (build/excluded.txt, README).
 */
final class DispatchFunctionUnreached {
    // The constructor as it stood in DispatchFunction (a nested class of that name, so that this file parses).
    static final class DispatchFunction {
    /**
     * Sets `id` to 19 so that `invoke` takes the case that calls the wrapped function with a
     * `TextContextMenuDataNode`'s selected token.
     */
    public DispatchFunction(DispatchFunction function, TraverseKey traverseKey) {
        this.id = 19;
        this.captured = function;
    }
    }

    public final Object invoke(Object obj) {
        Object obj5 = this.captured;
        // Lets case 1 return `TRUE` when no matcher is set, so every element passes.
        boolean z = true;
        switch (this.id) {
            case 0:
                ((ZoomControl) obj).updateZoomButtons((SatelliteMapFragment) obj5);
                return Unit.INSTANCE;
            case 1:
                Matcher matcher = ((FilterHolder) obj5).matcher;
                return matcher != null ? Boolean.valueOf(matcher.matches(obj)) : Boolean.valueOf(z);
            case 2:
                DistanceCalc distanceCalc = (DistanceCalc) obj5;
                ColorDistance colorDistance = (ColorDistance) obj;
                long computed = distanceCalc.compute(distanceCalc.source, colorDistance.value, distanceCalc.scale);
                return new ColorDistance(computed);
            case 3:
                RouteHost routeHost = (RouteHost) obj5;
                LayoutResult layoutResult = (LayoutResult) obj;
                long position = layoutResult.position;
                TextState textState = (TextState) routeHost.textState;
                boolean applied = false;
                // A selection update happens only while the text is focused, non-empty and laid
                // out with coordinates; only then is the layout result committed.
                if (textState.isFocused() && textState.currentValue().annotatedText.text.length() != 0) {
                    LayoutHolder layoutHolder = textState.layoutHolder;
                    if (layoutHolder != null && layoutHolder.coordinates() != null) {
                        routeHost.updateSelection(textState.currentValue(), position, false, Mode.DEFAULT);
                        applied = true;
                    }
                }
                if (applied) {
                    layoutResult.commit();
                }
                return Unit.INSTANCE;
            case 4:
                TextValue textValue = (TextValue) obj5;
                TextBuilders.appendText((AndroidTextBuilder) obj, textValue.text);
                return Unit.INSTANCE;
            case 5:
                FloatSupplier floatSupplier = (FloatSupplier) obj5;
                ((List) obj).add((Float) floatSupplier.invoke());
                // The supplier's value is appended and `TRUE` is returned in every case.
                return Boolean.TRUE;
            case 6:
                ActionSupplier actionSupplier = (ActionSupplier) obj5;
                // The argument is only null-checked; the result comes from the supplier alone.
                obj.getClass();
                return actionSupplier.invoke();
            case 7:
                ((JobImpl) obj5).cancel(null);
                return Unit.INSTANCE;
            case 8:
                PaneFragment paneFragment = (PaneFragment) obj5;
                ServiceContext serviceContext = (ServiceContext) obj;
                serviceContext.getClass();
                // The starting settings section is read from the fragment's "initial_pane"
                // argument and handed to the holder with a fresh saved-state handle.
                SettingsSection settingsSection = (SettingsSection) FragmentArguments.get(paneFragment.getArguments(), "initial_pane", SettingsSection.class);
                SavedStateHandle createSavedState = MathUtils.createSavedState(serviceContext);
                return new StateHolder2(settingsSection, createSavedState);
            case 9:
                ShadowParams shadowParams = (ShadowParams) obj5;
                GraphicsLayerScopeImpl graphicsLayerScopeImpl = (GraphicsLayerScopeImpl) obj;
                float f = shadowParams.elevation;
                // Elevation is scaled by the layer's density, so 4 at density 2.5 becomes 10.
                graphicsLayerScopeImpl.setShadowElevation(graphicsLayerScopeImpl.densityDelegate.getDensity() * f);
                graphicsLayerScopeImpl.setShape(shadowParams.shape);
                graphicsLayerScopeImpl.setClip(shadowParams.clip);
                graphicsLayerScopeImpl.setAmbientShadowColor(shadowParams.ambientColor);
                graphicsLayerScopeImpl.setSpotShadowColor(shadowParams.spotColor);
                return Unit.INSTANCE;
            case 10:
                GraphicsLayerScopeImpl graphicsLayerScopeImpl2 = (GraphicsLayerScopeImpl) obj;
                GraphicsParams graphicsParams = (GraphicsParams) obj5;
                graphicsLayerScopeImpl2.setScaleX(graphicsParams.scaleX);
                graphicsLayerScopeImpl2.setScaleY(graphicsParams.scaleY);
                graphicsLayerScopeImpl2.setAlpha(graphicsParams.alpha);
                graphicsLayerScopeImpl2.setTranslationX(graphicsParams.translationX);
                graphicsLayerScopeImpl2.setTranslationY(graphicsParams.translationY);
                graphicsLayerScopeImpl2.setShadowElevation(graphicsParams.shadowElevation);
                float f2 = graphicsParams.rotationX;
                // Each property copied this way is written, and its own bit set in `changedFlags`,
                // only when the value differs, so unchanged values mark nothing.
                if (graphicsLayerScopeImpl2.rotationX != f2) {
                    graphicsLayerScopeImpl2.changedFlags |= 256;
                    graphicsLayerScopeImpl2.rotationX = f2;
                }
                float f3 = graphicsParams.rotationY;
                if (graphicsLayerScopeImpl2.rotationY != f3) {
                    graphicsLayerScopeImpl2.changedFlags |= 512;
                    graphicsLayerScopeImpl2.rotationY = f3;
                }
                float f4 = graphicsParams.rotationZ;
                if (graphicsLayerScopeImpl2.rotationZ != f4) {
                    graphicsLayerScopeImpl2.changedFlags |= 1024;
                    graphicsLayerScopeImpl2.rotationZ = f4;
                }
                float f5 = graphicsParams.cameraDistance;
                if (graphicsLayerScopeImpl2.cameraDistance != f5) {
                    graphicsLayerScopeImpl2.changedFlags |= 2048;
                    graphicsLayerScopeImpl2.cameraDistance = f5;
                }
                graphicsLayerScopeImpl2.setTransformOrigin(graphicsParams.transformOrigin);
                graphicsLayerScopeImpl2.setShape(graphicsParams.shape);
                graphicsLayerScopeImpl2.setClip(graphicsParams.clip);
                RenderEffect renderEffect = graphicsParams.renderEffect;
                if (!UtilityHelpers.safeEquals(graphicsLayerScopeImpl2.renderEffect, renderEffect)) {
                    graphicsLayerScopeImpl2.changedFlags |= 131072;
                    graphicsLayerScopeImpl2.renderEffect = renderEffect;
                }
                graphicsLayerScopeImpl2.setAmbientShadowColor(graphicsParams.ambientShadowColor);
                graphicsLayerScopeImpl2.setSpotShadowColor(graphicsParams.spotShadowColor);
                int i = graphicsParams.blendMode;
                if (graphicsLayerScopeImpl2.blendMode != i) {
                    graphicsLayerScopeImpl2.changedFlags |= 32768;
                    graphicsLayerScopeImpl2.blendMode = i;
                }
                int i2 = graphicsParams.compositingStrategy;
                if (graphicsLayerScopeImpl2.compositingStrategy != i2) {
                    graphicsLayerScopeImpl2.changedFlags |= 524288;
                    graphicsLayerScopeImpl2.compositingStrategy = i2;
                }
                ColorFilterValue colorFilterValue = graphicsParams.colorFilter;
                if (!UtilityHelpers.safeEquals(graphicsLayerScopeImpl2.colorFilter, colorFilterValue)) {
                    graphicsLayerScopeImpl2.changedFlags |= 262144;
                    graphicsLayerScopeImpl2.colorFilter = colorFilterValue;
                }
                ColorSpaceValue colorSpaceValue = graphicsParams.colorSpace;
                if (!UtilityHelpers.safeEquals(graphicsLayerScopeImpl2.colorSpace, colorSpaceValue)) {
                    graphicsLayerScopeImpl2.changedFlags |= 1048576;
                    graphicsLayerScopeImpl2.colorSpace = colorSpaceValue;
                }
                return Unit.INSTANCE;
            case 11:
                SingleSubscriptionManager singleSubscriptionManager = (SingleSubscriptionManager) obj5;
                ValueTransformer transformer = singleSubscriptionManager.transformer;
                transformer.getClass();
                if (!UtilityHelpers.safeEquals(singleSubscriptionManager.transformer, transformer)) {
                    Requirements.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The fields keep one rule: `soleObject` and `watchSet` are never both set.
                // Observing A stores A alone; observing B moves A and B into a new set and clears
                // `soleObject`; C then joins that set.
                WatchSet obj9 = singleSubscriptionManager.watchSet;
                Object obj10 = singleSubscriptionManager.soleObject;
                if (obj9 != null) {
                    if (obj10 != null) {
                        Requirements.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    obj9.add(obj);
                } else if (obj10 == null) {
                    singleSubscriptionManager.soleObject = obj;
                } else {
                    WatchSet watchSet2 = DefaultsHolder2.defaultValue;
                    WatchSet watchSet3 = new WatchSet();
                    watchSet3.add(obj10);
                    watchSet3.add(obj);
                    singleSubscriptionManager.watchSet = watchSet3;
                    singleSubscriptionManager.soleObject = null;
                }
                return Unit.INSTANCE;
            case 12:
                TrackerHolder trackerHolder = (TrackerHolder) obj5;
                // Under the holder's lock, a record is created and registered under the tracker
                // key on the first read; later reads reuse it.
                synchronized (trackerHolder.lock) {
                    Tracker tracker = trackerHolder.tracker;
                    tracker.getClass();
                    Object obj11 = tracker.key;
                    obj11.getClass();
                    int trackingInstance = tracker.trackingInstance;
                    Record record = tracker.record;
                    if (record == null) {
                        record = new Record();
                        tracker.record = record;
                        tracker.registry.put(obj11, record);
                    }
                    tracker.recordRead(obj, trackingInstance, obj11, record);
                }
                return Unit.INSTANCE;
            case 18:
                RequestQueues requestQueues = (RequestQueues) obj5;
                ((Function1) obj).invoke(requestQueues);
                return Unit.INSTANCE;
            case 19:
                DataNode dataNode = (DataNode) obj;
                // Only a context-menu data node is forwarded, and it returns `TRUE`; any other
                // node logs a warning and returns null.
                if (dataNode instanceof TextContextMenuDataNode) {
                    ((DispatchFunction) obj5).invoke(((TextContextMenuDataNode) dataNode).selectedToken);
                    return Boolean.TRUE;
                }
                Logger3.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            case 20:
                OffsetClamp offsetClamp = (OffsetClamp) obj5;
                // The returned delta is the movement actually applied. With start 10 and end 100,
                // a delta of 95 is cut to 90 (start becomes 100), and -15 is cut to -10 (start
                // becomes 0).
                float floatValue = (Float) obj;
                MutableAnchor start = offsetClamp.start;
                float target = start.getValue() + floatValue;
                MutableAnchor end = offsetClamp.end;
                // Keep the anchor within [0, end]
                if (target > end.getValue()) {
                    floatValue = end.getValue() - start.getValue();
                } else if (target < 0.0f) {
                    floatValue = -start.getValue();
                }
                start.setValue(start.getValue() + floatValue);
                return Float.valueOf(floatValue);
            case 21:
                ItemResolver itemResolver = (ItemResolver) obj5;
                ItemRange itemRange = (ItemRange) obj;
                ParcelableItem parcelableItem = (ParcelableItem) itemRange.item;
                // An unresolved link item returns at once as a copy bound to the resolver, and an
                // unresolved icon item is likewise rebuilt; any other item, or one already
                // resolved, is returned as it came.
                if (parcelableItem instanceof LinkItem) {
                    LinkItem linkItem = (LinkItem) parcelableItem;
                    if (linkItem.resolved == null) {
                        String str3 = linkItem.text;
                        return ItemRange.copy$default(itemRange, new LinkItem(str3, itemResolver), 0, 14);
                    }
                }
                if (parcelableItem instanceof IconItem) {
                    IconItem iconItem2 = (IconItem) parcelableItem;
                    if (iconItem2.resolved == null) {
                        String str5 = iconItem2.text;
                        itemRange = ItemRange.copy$default(itemRange, new IconItem(str5, itemResolver), 0, 14);
                    }
                }
                return itemRange;
            case 24:
                SerializerSet serializerSet = (SerializerSet) obj5;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                descriptorBuilder.getClass();
                // The three elements are added in the fixed order first, second, third, each with
                // the descriptor of its own serializer.
                DescriptorBuilder.addElement(descriptorBuilder, "first", serializerSet.firstSerializer.getDescriptor());
                DescriptorBuilder.addElement(descriptorBuilder, "second", serializerSet.secondSerializer.getDescriptor());
                DescriptorBuilder.addElement(descriptorBuilder, "third", serializerSet.thirdSerializer.getDescriptor());
                return Unit.INSTANCE;
            case 25:
                RouteHost routeHost2 = (RouteHost) obj5;
                int intValue = ((Integer) obj).intValue();
                // An index of -1 launches the multi-task coroutine; any other index launches one
                // for that index.
                if (intValue == -1) {
                    Checks.launch(new MultiTaskCoroutine(routeHost2, null, (byte) 17));
                } else {
                    Checks.launch(new IndexedCoroutine(intValue, routeHost2, null));
                }
                return Unit.INSTANCE;
            // kind 17 (an offset of a Compose internal; nothing builds it) and the default (the
            // pull-refresh indicator drawing of a Compose material copy; only MiscUtils, outside the program, builds
            // a kind that reaches it).
            case 17:
                // The rounded pixel value is shifted into the high 32 bits, leaving the low 32
                // bits zero; for example, 20 px becomes 20L << 32.
                return new IntOffset((long) ((UnitConverter) obj).roundDpToPx(((DensityUtils) ((ValueHolder2) obj5).getValue()).value) << 32);
            default:
                ProgressDrawState progressDrawState = (ProgressDrawState) obj5;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.getClass();
                // Divides by the lower 32 bits of the packed size
                float f7 = 1.0f - ListUtils.clamp(progressDrawState.progress.state.getRotation() / Float.intBitsToFloat((int) (delegatingDrawScope.canvasScope.getSize() & 0xffffffffL)), 0.0f, 1.0f);
                DrawUtils.drawProgress(delegatingDrawScope, ColorValue.withAlpha(ListUtils.clamp((f7 - 0.6f) * 4.0f, 0.0f, 1.0f) * 0.4f, ColorValue.baseColor), 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
        }
    }
}
