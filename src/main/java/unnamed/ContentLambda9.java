package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Objects;

public final class ContentLambda9 implements go2 {
   // 0 draws the content, any other value restarts the whole screen
   public final byte mode;
   public final RowSection appBar;
   public final StationInfo footer;
   public final go2 content;
   public final qn2 onChecked;
   public final qn2 onRetry;
   public final boolean showRetry;
   public final MobilityStation header;
   public final LocationListState uiState;
   public final qn2 onSearch;
   public final qn2 trailingSlot;
   public final boolean loading;
   public final qn2 bottomSlot;
   public final qn2 emptyText;
   public final qn2 errorMessage;
   public final qn2 actionSlot;
   public final List items;

   public ContentLambda9(LocationListState uiState, MobilityStation header, StationInfo footer, List items, boolean loading, boolean showRetry, RowSection appBar, qn2 onChecked, qn2 errorMessage, qn2 emptyText, qn2 onRetry, qn2 onSearch, go2 content, qn2 actionSlot, qn2 trailingSlot, qn2 bottomSlot, int changed) {
      this.mode = 1;
      this.uiState = uiState;
      this.header = header;
      this.footer = footer;
      this.items = items;
      this.loading = loading;
      this.showRetry = showRetry;
      this.appBar = appBar;
      this.onChecked = onChecked;
      this.errorMessage = errorMessage;
      this.emptyText = emptyText;
      this.onRetry = onRetry;
      this.onSearch = onSearch;
      this.content = content;
      this.actionSlot = actionSlot;
      this.trailingSlot = trailingSlot;
      this.bottomSlot = bottomSlot;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      s28 unit = s28.a;
      switch (mode) {
         case 0: {
            hp2 composer = (hp2)o;
            int changed = (Integer)o1;
            if(composer.O(changed & 1, (changed & 3) != 2)) {
               FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
               qc0 boxAlignment = jx1.b_2;
               ni4 boxPolicy = ch0.c(boxAlignment, false);
               int compositeKey = Long.hashCode(composer.T);
               hi5 locals = composer.m();
               zp4 boxModifier = z93.J(composer, fillMaxSize);
               composer.c0();
               boolean inserting = composer.S;
               ic3 nodeFactory = LayoutNode.S;
               if(inserting) {
                  composer.l(nodeFactory);
               } else {
                  composer.l0();
               }

               kz0 setMeasurePolicy = uy2.l;
               dq6.h(setMeasurePolicy, composer, boxPolicy);
               kz0 setLocals = uy2.k;
               dq6.h(setLocals, composer, locals);
               Integer key = compositeKey;
               kz0 setCompositeKey = uy2.m;
               dq6.h(setCompositeKey, composer, key);
               dq6.g(composer);
               kz0 setModifier = uy2.j;
               dq6.h(setModifier, composer, boxModifier);
               xj6 scrollState = k59.j0(composer);
               LocationListState state = this.uiState;
               boolean hasContent = state.hasContent();
               lf5 error = state.error;
               qn2 retry = this.emptyText;
               GenericError genericError = GenericError.INSTANCE;
               if(hasContent) {
                  composer.Y(595605955);
                  boolean refreshing = this.loading;
                  iu5 refreshState = t09.F(refreshing, this.onChecked, 0.0F, 0.0F, composer, 0, 12);
                  zp4 refreshModifier = sv8.S(fillMaxSize, refreshState, true);
                  ni4 innerPolicy = ch0.c(boxAlignment, false);
                  int innerKey = Long.hashCode(composer.T);
                  hi5 innerLocals = composer.m();
                  zp4 innerModifier = z93.J(composer, refreshModifier);
                  composer.c0();
                  if(composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.l0();
                  }

                  dq6.h(setMeasurePolicy, composer, innerPolicy);
                  dq6.h(setLocals, composer, innerLocals);
                  hv8.r(innerKey, composer, setCompositeKey, composer);
                  dq6.h(setModifier, composer, innerModifier);
                  qc0 indicatorAlignment = jx1.c;
                  hh0 boxScope = hh0.a;
                  wp4 emptyModifier = wp4.a;
                  zp4 indicatorModifier = c17.i(boxScope.a(emptyModifier, indicatorAlignment), 100.0F);
                  xu1 localColors = ll7.c;
                  eu5.b(refreshing, refreshState, indicatorModifier, 0L, ((cu)composer.k(localColors)).y, composer, 64);
                  zp4 scrollModifier = k59.m0(boxScope.b(), scrollState, false, true);
                  xv0 columnPolicy = vv0.a(pm8.c, jx1.n, composer, 0);
                  int columnKey = Long.hashCode(composer.T);
                  hi5 columnLocals = composer.m();
                  zp4 columnModifier = z93.J(composer, scrollModifier);
                  composer.c0();
                  if(composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.l0();
                  }

                  dq6.h(setMeasurePolicy, composer, columnPolicy);
                  dq6.h(setLocals, composer, columnLocals);
                  hv8.r(columnKey, composer, setCompositeKey, composer);
                  dq6.h(setModifier, composer, columnModifier);
                  if(this.showRetry) {
                     composer.Y(-1922377763);
                     zp4 bannerModifier = jg0.H(androidx.compose.foundation.b.b(hu8.k(gs8.r(androidx.compose.foundation.layout.b.f(jg0.H(emptyModifier,
                           12.0F, 12.0F, 12.0F, 12.0F), 56.0F, 2), q86.a(8.0F)), ((cu)composer.k(localColors)).B, pm8.j),
                           false, null, null, this.onRetry, 15), 12.0F, 8.0F, 12.0F, 8.0F);
                     pc0 verticalAlignment = jx1.l;
                     dc6 rowPolicy = cc6.a(pm8.a, verticalAlignment, composer, 48);
                     int rowKey = Long.hashCode(composer.T);
                     hi5 rowLocals = composer.m();
                     zp4 rowModifier = z93.J(composer, bannerModifier);
                     composer.c0();
                     if(composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.l0();
                     }

                     dq6.h(setMeasurePolicy, composer, rowPolicy);
                     dq6.h(setLocals, composer, rowLocals);
                     hv8.r(rowKey, composer, setCompositeKey, composer);
                     dq6.h(setModifier, composer, rowModifier);
                     zp4 iconModifier = hv8.g(verticalAlignment, jg0.E(emptyModifier, 4.0F));
                     f33.a(gk1.S(2131165757, composer, 0), null, iconModifier, ((cu)composer.k(localColors)).l, composer, 56, 0);
                     zp4 textModifier = jg0.H(new ws3(1.0F, true), 6.0F, 2.0F, 6.0F, 2.0F);
                     wj7.b(bz6.j(2131820685, composer), textModifier, ((cu)composer.k(localColors)).l, ll7.d(x07.l(15), composer), null, null,
                           0L, null, null, ll7.d(x07.l(19), composer), 0, false, 0, 0, null, composer, 0, 0, 130032);
                     composer.q(true);
                     composer.q(false);
                  } else {
                     composer.Y(-1920457685);
                     composer.q(false);
                  }

                  composer.Y(-1170327130);
                  for(LoadError item : (List<LoadError>)this.items) {
                     if(item instanceof MessageError) {
                        composer.Y(-1920284364);
                        ErrorBanners.ErrorBanner(null, CheckUtils.messageText(((MessageError)item).message, 0), composer, 0, 1);
                        composer.q(false);
                        continue;
                     }

                     if(!xd3.j(item, genericError)) {
                        throw Strings.unexpectedBranch(-1170325300, composer, false);
                     }

                     composer.Y(-1919991414);
                     RetryBanners.RetryBanner(null, bz6.j(2131821321, composer), retry, composer, 0, 1);
                     composer.q(false);
                  }

                  composer.q(false);
                  MobilityStation station = this.header;
                  Objects.requireNonNull(station);
                  StationInfo info = this.footer;
                  Objects.requireNonNull(info);
                  CheckUtils.StationContent(station, info, this.appBar, this.onSearch, this.content, this.actionSlot, this.trailingSlot, this.bottomSlot, composer, 4614);
                  composer.q(true);
                  composer.q(true);
                  composer.q(false);
               } else if(state.isLoading()) {
                  composer.Y(600065305);
                  ButtonUtils.LoadingView(null, 0.0F, 0.0F, composer, 0, 7);
                  composer.q(false);
               } else if(error.getValue() != null) {
                  composer.Y(600213888);
                  Object value = error.getValue();
                  Objects.requireNonNull(value);
                  LoadError loadError = (LoadError)value;
                  if(loadError instanceof MessageError) {
                     composer.Y(600290582);
                     ButtonUtils.ErrorView(null, CheckUtils.messageText(((MessageError)loadError).message, 0), this.errorMessage, composer, 0, 1);
                     composer.q(false);
                  } else {
                     if(!loadError.equals(genericError)) {
                        throw Strings.unexpectedBranch(-257732926, composer, false);
                     }

                     composer.Y(600578386);
                     ButtonUtils.ErrorView(null, bz6.j(2131821321, composer), retry, composer, 0, 1);
                     composer.q(false);
                  }

                  composer.q(false);
               } else {
                  composer.Y(600882775);
                  composer.q(false);
               }

               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         default: {
            hp2 composer = (hp2)o;
            int updatedFlags = hm9.H(2097665);
            CheckUtils.LocationListScreen(this.uiState, this.header, this.footer, this.items, this.loading, this.showRetry, this.appBar, this.onChecked, this.errorMessage, this.emptyText, this.onRetry, this.onSearch, this.content, this.actionSlot,
                  this.trailingSlot, this.bottomSlot, composer, updatedFlags);
            return unit;
         }
      }
   }

   public ContentLambda9(LocationListState uiState, boolean loading, qn2 onChecked, qn2 errorMessage, qn2 emptyText, boolean showRetry, qn2 onRetry, List items, MobilityStation header, StationInfo footer, RowSection appBar, qn2 onSearch, go2 content,
         qn2 actionSlot, qn2 trailingSlot, qn2 bottomSlot) {
      this.mode = 0;
      this.uiState = uiState;
      this.loading = loading;
      this.onChecked = onChecked;
      this.errorMessage = errorMessage;
      this.emptyText = emptyText;
      this.showRetry = showRetry;
      this.onRetry = onRetry;
      this.items = items;
      this.header = header;
      this.footer = footer;
      this.appBar = appBar;
      this.onSearch = onSearch;
      this.content = content;
      this.actionSlot = actionSlot;
      this.trailingSlot = trailingSlot;
      this.bottomSlot = bottomSlot;
   }
}
