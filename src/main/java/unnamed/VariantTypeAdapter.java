/*
 * Reads and writes one of three value types, chosen by kind. Kind 0 maps InstructionPayload (text,
 * components, type, modifier), kind 1 maps NamedLocation (name, location), and any other byte maps
 * VoiceInstructions (distanceAlongGeometry, announcement, ssmlAnnouncement). read fills local
 * variables from named fields and builds the object after the loop; write emits every field in a
 * fixed order. Both methods share two delegate adapters from gson, each built on first use and
 * then cached.
 */
package unnamed;

import java.util.List;

public final class VariantTypeAdapter extends kz7 {
  /**
   * Fixed per instance. write casts value to the class that matches kind, so a value of another
   * class throws ClassCastException.
   */
  public final byte kind;
  // Lazily cached adapters; the type each slot holds depends on kind.
  public volatile kz7 stringAdapter;
  /**
   * For kind 0, stringAdapter holds the String adapter and this field holds the
   * InstructionComponent one. Kind 1 puts a double[] adapter here. Other kinds keep a Double
   * adapter in stringAdapter and the String adapter here.
   */
  public volatile kz7 listAdapter;
  public final cv2 gson;

  public VariantTypeAdapter(cv2 gson, byte kind) {
    this.kind = kind;
    this.gson = gson;
  }

  /**
   * Returns null when r0() reports 9 before the object. Otherwise it returns a new object of the
   * kind's type, with every absent field left null.
   */
  @Override
  public final Object read(al3 reader) {
    Object result = null;
    switch (this.kind) {
      case 0:
        // The value is consumed with V() and result stays null, so no object is built.
        if (reader.r0() == 9) reader.V();
        else {
        reader.j0();
        String text = null;
        List<InstructionComponent> components = null;
        String type = null;
        String modifier = null;
        // Field order does not matter, a repeated name keeps its last value, and a missing name
        // stays null. For example, input with only a text field yields InstructionPayload(text,
        // null, null, null).
        while (reader.hasNext()) {
          String fieldName = reader.P();
          // A field whose value reports 9 is consumed with V(), and its local stays null.
          if (reader.r0() == 9) reader.V();
          else {
          switch (fieldName) {
            case "text": {
              kz7 adapter = stringAdapter;
              // Lazy cache: volatile makes the stored adapter visible to other threads, but two
              // threads may each build one and the later write wins.
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                stringAdapter = adapter;
              }
              text = (String) adapter.read(reader);
              result = text;
              break;
            }
            case "components": {
              kz7 adapter = listAdapter;
              if (adapter == null) {
                // Built by gson.c from q08.a(InstructionComponent.class); its result is cast to a
                // list of InstructionComponent.
                adapter = this.gson.c(q08.a(InstructionComponent.class));
                listAdapter = adapter;
              }
              components = (List<InstructionComponent>) adapter.read(reader);

              break;
            }
            case "type": {
              kz7 adapter = stringAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                stringAdapter = adapter;
              }
              type = (String) adapter.read(reader);

              break;
            }
            case "modifier": {
              kz7 adapter = stringAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                stringAdapter = adapter;
              }
              modifier = (String) adapter.read(reader);

              break;
            }
            default:
              // Any other name leads to s() and leaves every local untouched.
              reader.s();
          }
          }
        }
        reader.S();
        // Replaces anything stored in result inside the loop, so only the built object is
        // returned.
        result =  new InstructionPayload(text, components, type, modifier);
        }
        break;
      // Kind 1 reads only name and location; input with just a name yields NamedLocation(name,
      // null).
      case 1:
        if (reader.r0() == 9) reader.V();
        else {
        reader.j0();
        String name = null;
        double[] location = null;
        while (reader.hasNext()) {
          String fieldName = reader.P();
          if (reader.r0() == 9) reader.V();
          else {
          switch (fieldName) {
            case "name": {
              kz7 adapter = stringAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                stringAdapter = adapter;
              }
              name = (String) adapter.read(reader);
              result = name;
              break;
            }
            case "location": {
              kz7 adapter = listAdapter;
              if (adapter == null) {
                // Kind 1 stores a double[] adapter in listAdapter rather than a list adapter.
                adapter = Strings.adapterFor(this.gson, double[].class);
                listAdapter = adapter;
              }
              location = (double[]) adapter.read(reader);

              break;
            }
            default:
              reader.s();
          }
          }
        }
        reader.S();
        result =  new NamedLocation(name, location);
        }
        break;
      // Any kind other than 0 or 1, for example 2 or -1, reads VoiceInstructions.
      default:
        if (reader.r0() == 9) reader.V();
        else {
        reader.j0();
        Double distanceAlongGeometry = null;
        String announcement = null;
        String ssmlAnnouncement = null;
        while (reader.hasNext()) {
          String fieldName = reader.P();
          if (reader.r0() == 9) reader.V();
          else {
          switch (fieldName) {
            case "distanceAlongGeometry": {
              // In this branch stringAdapter caches a Double adapter, and listAdapter caches a
              // String adapter shared by both announcement fields.
              kz7 adapter = stringAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, Double.class);
                stringAdapter = adapter;
              }
              distanceAlongGeometry = (Double) adapter.read(reader);
              result = distanceAlongGeometry;
              break;
            }
            case "announcement": {
              kz7 adapter = listAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                listAdapter = adapter;
              }
              announcement = (String) adapter.read(reader);

              break;
            }
            case "ssmlAnnouncement": {
              kz7 adapter = listAdapter;
              if (adapter == null) {
                adapter = Strings.adapterFor(this.gson, String.class);
                listAdapter = adapter;
              }
              ssmlAnnouncement = (String) adapter.read(reader);

              break;
            }
            default:
              reader.s();
          }
          }
        }
        reader.S();
        result =  new VoiceInstructions(distanceAlongGeometry, announcement, ssmlAnnouncement);
        }
        break;
    }
    return result;
  }

  /**
   * Calls o() when value itself is null. Otherwise it calls j0(), writes each field name through
   * j() followed by its value, and ends with S(). The field order is fixed, however the value was
   * read.
   */
  @Override
  public final void write(rl3 writer, Object value) {
    switch (this.kind) {
      case 0:
        InstructionPayload instructionPayload = (InstructionPayload) value;
        if (instructionPayload == null) writer.o();
        else {
        writer.j0();
        // Each name is written even when its value is null; o() then takes the place of the
        // adapter call, so the output always holds all four names.
        writer.j("text");
        String text = instructionPayload.text;
        if (text == null) writer.o();
        else {
          kz7 adapter = stringAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            stringAdapter = adapter;
          }
          adapter.write(writer, text);
        }
        writer.j("components");
        List<InstructionComponent> components = instructionPayload.components;
        // components uses the same gson.c adapter as read, so both directions share one cache
        // slot.
        if (components == null) writer.o();
        else {
          kz7 adapter = listAdapter;
          if (adapter == null) {
            adapter = this.gson.c(q08.a(InstructionComponent.class));
            listAdapter = adapter;
          }
          adapter.write(writer, components);
        }
        writer.j("type");
        String type = instructionPayload.type;
        if (type == null) writer.o();
        else {
          kz7 adapter = stringAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            stringAdapter = adapter;
          }
          adapter.write(writer, type);
        }
        writer.j("modifier");
        String modifier = instructionPayload.modifier;
        if (modifier == null) writer.o();
        else {
          kz7 adapter = stringAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            stringAdapter = adapter;
          }
          adapter.write(writer, modifier);
        }
        writer.S();
        }
        break;
      case 1:
        // Kind 1 writes name, then location. A NamedLocation with a null location still emits the
        // location name, followed by o().
        NamedLocation namedLocation = (NamedLocation) value;
        if (namedLocation == null) writer.o();
        else {
        writer.j0();
        writer.j("name");
        String name = namedLocation.name;
        if (name == null) writer.o();
        else {
          kz7 adapter = stringAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            stringAdapter = adapter;
          }
          adapter.write(writer, name);
        }
        writer.j("location");
        double[] location = namedLocation.location;
        if (location == null) writer.o();
        else {
          kz7 adapter = listAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, double[].class);
            listAdapter = adapter;
          }
          adapter.write(writer, location);
        }
        writer.S();
        }
        break;
      default:
        // Other kinds write distanceAlongGeometry, announcement and ssmlAnnouncement in that
        // order, with o() in place of each null value.
        VoiceInstructions voiceInstructions = (VoiceInstructions) value;
        if (voiceInstructions == null) writer.o();
        else {
        writer.j0();
        writer.j("distanceAlongGeometry");
        Double distanceAlongGeometry = voiceInstructions.distanceAlongGeometry;
        if (distanceAlongGeometry == null) writer.o();
        else {
          kz7 adapter = stringAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, Double.class);
            stringAdapter = adapter;
          }
          adapter.write(writer, distanceAlongGeometry);
        }
        writer.j("announcement");
        String announcement = voiceInstructions.announcement;
        if (announcement == null) writer.o();
        else {
          kz7 adapter = listAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            listAdapter = adapter;
          }
          adapter.write(writer, announcement);
        }
        writer.j("ssmlAnnouncement");
        String ssmlAnnouncement = voiceInstructions.ssmlAnnouncement;
        if (ssmlAnnouncement == null) writer.o();
        else {
          kz7 adapter = listAdapter;
          if (adapter == null) {
            adapter = Strings.adapterFor(this.gson, String.class);
            listAdapter = adapter;
          }
          adapter.write(writer, ssmlAnnouncement);
        }
        writer.S();
        }
    }
  }
}
