/*
 * Callback given the adapter position of a prescription to remove.
 */
package com.rennevio.health.ui;

public interface OnRemovePrescriptionListener {
    void onRemovePrescription(int actualAdapterPosition);
}
