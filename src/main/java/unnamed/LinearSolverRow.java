/*
 * Represents one row of a linear system as variable = constant + sum of coefficient times term,
 * where variable stays null until a pivot is chosen. Builder methods fill coefficients for
 * equality and inequality relations, and pickPivotCandidate chooses a term to solve for. setPivot
 * rewrites the row around that term. The two update methods substitute fixed values or other rows'
 * definitions, flagging the row and the SolverSystem when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class LinearSolverRow {
   public RowVariable variable = null;
   public float constant = 0.0F;
   public final ArrayList rowItems = new ArrayList();
   /**
    * Set, together with system.rowsChanged, when substitution leaves the row without terms.
    */
   public boolean wasChanged = false;
   public final VariableValueList rowVariables;

   public LinearSolverRow(ContinuationContext cache) {
      this.rowVariables = new VariableValueList(this, cache);
   }

   public final void addSingle(SolverSystem system, int index) {
      RowVariable first = system.createVariable(index);
      this.rowVariables.put(first, 1.0F);
      // Gives +1 to the first and -1 to the second variable that system.createVariable returns for
      // the same index.
      this.rowVariables.put(system.createVariable(index), -1.0F);
   }

   public final void addEquality(RowVariable target, RowVariable first, RowVariable second, int margin) {
      boolean negative = false;
      // A negative margin is stored as its absolute value with every sign flipped. Margin 5 yields
      // 0 = 5 - target + first + second, and -5 yields 0 = 5 + target - first - second. Zero
      // leaves constant unchanged.
      if (margin != 0) {
         if (margin < 0) {
            negative = true;
            margin *= -1;
         }

         this.constant = (float)margin;
      }

      if (!negative) {
         this.rowVariables.put(target, -1.0F);
         this.rowVariables.put(first, 1.0F);
         this.rowVariables.put(second, 1.0F);
      } else {
         this.rowVariables.put(target, 1.0F);
         this.rowVariables.put(first, -1.0F);
         this.rowVariables.put(second, -1.0F);
      }
   }

   public final void addLowerOrEqual(RowVariable target, RowVariable first, RowVariable second, int margin) {
      boolean negative = false;
      if (margin != 0) {
         if (margin < 0) {
            negative = true;
            margin *= -1;
         }

         this.constant = (float)margin;
      }

      // Differs from addEquality only in the second term's sign: margin 3 yields 0 = 3 - target +
      // first - second.
      if (!negative) {
         this.rowVariables.put(target, -1.0F);
         this.rowVariables.put(first, 1.0F);
         this.rowVariables.put(second, -1.0F);
      } else {
         this.rowVariables.put(target, 1.0F);
         this.rowVariables.put(first, -1.0F);
         this.rowVariables.put(second, 1.0F);
      }
   }

   public RowVariable getPivotCandidate(boolean[] avoid) {
      return this.pickPivotCandidate(avoid, (RowVariable)null);
   }

   public boolean isEmpty() {
      return this.variable == null && this.constant == 0.0F && this.rowVariables.size() == 0;
   }

   public final RowVariable pickPivotCandidate(boolean[] avoid, RowVariable exclude) {
      VariableValueList values = this.rowVariables;
      int size = values.size();
      RowVariable candidate = null;
      float minValue = 0.0F;

      // A term qualifies only if its coefficient is negative, its kind is 3 or 4, and it is
      // neither avoided by index nor excluded. The most negative wins, the first on ties. With -2
      // (kind 3), -5 (kind 1) and -3 (kind 4), -3 is chosen; null means none qualified.
      for(int i = 0; i < size; ++i) {
         float value = values.getValueAt(i);
         if (value < 0.0F) {
            RowVariable entry = values.getVariableAt(i);
            if ((avoid == null || !avoid[entry.index]) && entry != exclude) {
               int kind = entry.kind;
               if ((kind == 3 || kind == 4) && value < minValue) {
                  minValue = value;
                  candidate = entry;
               }
            }
         }
      }

      return candidate;
   }

   public final void setPivot(RowVariable pivot) {
      RowVariable previous = this.variable;
      // A previous pivot goes back among the terms with coefficient -1 and loses its definitionId.
      if (previous != null) {
         this.rowVariables.put(previous, -1.0F);
         this.variable.definitionId = -1;
         this.variable = null;
      }

      // Everything is divided by the negated coefficient: 0 = 6 - 2x + 4y with pivot x gives
      // factor 2, so x = 3 + 2y.
      float factor = this.rowVariables.remove(pivot, true) * -1.0F;
      this.variable = pivot;
      if (factor != 1.0F) {
         this.constant /= factor;
         VariableValueList list = this.rowVariables;
         int current = list.head;
         int visited = 0;

         while( current != -1 ) {
            ++visited;
            // Stops after count entries even if the next chain has not reached -1.
            if (visited > list.count) {
               break;
            }

            list.values[current] /= factor;
            current = list.next[current];
         }
      }

   }

   public final void updateFromFinalVariable(SolverSystem system, RowVariable finalVariable, boolean removeFromDefinition) {
      // Only final variables are folded in: coefficient 2, value 10 and constant 3 give constant
      // 23, and the term is dropped.
      if (finalVariable.isFinal) {
         float coefficient = this.rowVariables.get(finalVariable);
         float previousConstant = this.constant;
         float value = finalVariable.computedValue;
         this.constant = coefficient * value + previousConstant;
         this.rowVariables.remove(finalVariable, removeFromDefinition);
         if (removeFromDefinition) {
            finalVariable.removeFromRow(this);
         }

         if (this.rowVariables.size() == 0) {
            this.wasChanged = true;
            system.rowsChanged = true;
         }

      }
   }

   public void updateFromRow(SolverSystem system, LinearSolverRow row, boolean removeFromDefinition) {
      VariableValueList values = this.rowVariables;
      VariableValueList rowValues = row.rowVariables;
      // Substitutes the other row's definition: with 3v here and v = 2 + w there, v is removed, 3w
      // is added and 6 joins the constant.
      float factor = values.get(row.variable);
      values.remove(row.variable, removeFromDefinition);
      int size = rowValues.size();

      for(int i = 0; i < size; ++i) {
         RowVariable entry = rowValues.getVariableAt(i);
         values.add(entry, rowValues.get(entry) * factor, removeFromDefinition);
      }

      float previousConstant = this.constant;
      this.constant = row.constant * factor + previousConstant;
      if (removeFromDefinition) {
         row.variable.removeFromRow(this);
      }

      // Unlike updateFromFinalVariable, the flags are raised only when this row already has a
      // pivot.
      if (this.variable != null && this.rowVariables.size() == 0) {
         this.wasChanged = true;
         system.rowsChanged = true;
      }

   }

   @Override
   public String toString() {
      // Renders, for example, x = 3.0 + 2.0 y - z. Unit coefficients drop the number, a negative
      // first term with zero constant reads - 2.0 y, and an empty row reads 0 = 0.0.
      String header = (this.variable == null ? "0" : "" + this.variable).concat(" = ");
      boolean hasTerms = false;
      String text = header;
      if (this.constant != 0.0F) {
         text = (new StringBuilder(header)).append(this.constant).toString();
         hasTerms = true;
      }

      VariableValueList values = this.rowVariables;
      int size = values.size();

      for(int i = 0; i < size; ++i) {
         RowVariable entry = values.getVariableAt(i);
         if (entry != null) {
            float amount = values.getValueAt(i);
            if (amount != 0.0F) {
               String name = entry.toString();
               String prefix;
               if (!hasTerms) {
                  if (amount < 0.0F) {
                     prefix = (new StringBuilder(text)).append("- ").toString();
                     amount *= -1.0F;
                  } else {
                     prefix = text;
                  }
               } else if (amount > 0.0F) {
                  prefix = (new StringBuilder(text)).append(" + ").toString();
               } else {
                  prefix = (new StringBuilder(text)).append(" - ").toString();
                  amount *= -1.0F;
               }

               if (amount == 1.0F) {
                  text = (new StringBuilder(prefix)).append(name).toString();
               } else {
                  text = (new StringBuilder(prefix)).append(amount).append(" ").append(name).toString();
               }

               hasTerms = true;
            }
         }
      }

      String result;
      if (!hasTerms) {
         result = (new StringBuilder(text)).append("0.0").toString();
      } else {
         result = text;
      }

      return result;
   }
}
