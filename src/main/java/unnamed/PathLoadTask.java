/*
 * Coroutine body that turns a list of PathInfo into PathItem rows and publishes them through the
 * RoutePlannerViewModel held in the presenter's settings. Kind 0 only replaces the list. Any other
 * kind also sets searching to false and clears the message, which ends a search. invoke builds a
 * fresh instance through create and runs its body at once, with no suspension point.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import transit.model.PathInfo;

public final class PathLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final byte kind;
	public final TripSearchPresenter viewModel;
	public final ArrayList paths;

	public PathLoadTask(final TripSearchPresenter viewModel, final ArrayList paths, final Continuation completion, final byte kind) {
		super(2, completion);
		this.kind = kind;
		this.viewModel = viewModel;
		this.paths = paths;
	}

	@Override
	public final Continuation create(final Object o, final Continuation completion) {
		switch (this.kind) {
			default: {
				// Any kind other than 0 is recreated as kind 1. Both copies share the same
				// presenter and path list.
				return new PathLoadTask(this.viewModel, this.paths, completion, (byte) 1);
			}
			case 0: {
				return new PathLoadTask(this.viewModel, this.paths, completion, (byte) 0);
			}
		}
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final byte kind = this.kind;
		final Object a = Unit.INSTANCE;
		final CoroutineScope coroutineScope = (CoroutineScope) o;
		final Continuation continuation = (Continuation) o2;
		switch (kind) {
			default: {
				((PathLoadTask) this.create(coroutineScope, continuation)).invokeSuspend(a);
				return a;
			}
			case 0: {
				((PathLoadTask) this.create(coroutineScope, continuation)).invokeSuspend(a);
				return a;
			}
		}
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		switch (this.kind) {
			default: {
				// Rethrows when the resumed value carries a failure, before any flow is touched.
				ResultUtils.throwOnFailure(o);
				final TypedHolder holder = this.viewModel.settings;
				final List paths = this.paths;
				final RoutePlannerViewModel value = (RoutePlannerViewModel) holder.delegate;
				// The capacity comes from sizeOrDefault with 10 as its fallback argument. It
				// affects allocation only, not the contents.
				final ArrayList<PathItem> list = new ArrayList<PathItem>(CollectionUtils.sizeOrDefault(paths, 10));
				for (final PathInfo pathInfo : (Iterable<PathInfo>) paths) {
					// Each row gets its label from pathLabel, the PathInfo itself and its
					// walk-only flag.
					list.add(new PathItem(NearbyScreenKt.pathLabel(pathInfo), pathInfo, pathInfo.isWalkOnly()));
				}
				value.listFlow.setValue(list);
				value.searchingFlow.setValue(Boolean.FALSE);
				value.messageFlow.setValue(null);
				return Unit.INSTANCE;
			}
			case 0: {
				ResultUtils.throwOnFailure(o);
				final TypedHolder holder = this.viewModel.settings;
				final RoutePlannerViewModel value = (RoutePlannerViewModel) holder.delegate;
				final ArrayList<PathItem> list = new ArrayList<PathItem>(CollectionUtils.sizeOrDefault(this.paths, 10));
				for (final PathInfo pathInfo : (Iterable<PathInfo>) this.paths) {
					list.add(new PathItem(NearbyScreenKt.pathLabel(pathInfo), pathInfo, pathInfo.isWalkOnly()));
				}
				value.listFlow.setValue(list);
				return Unit.INSTANCE;
			}
		}
	}
}
