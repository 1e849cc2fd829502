/*
 * Paints beans onto offscreen RGB images and checks the results in two ways: by decoding them with
 * ZXing readers, or by measuring the pixels. The pixel checks use the bounding box of black pixels
 * and the count of bar runs on one row. Bars stay black, and the text colour is often set to red
 * so that text does not enter the measurements. The tests cover readable text, check characters,
 * supplements, gaps, height, rotation, PDF417 sizes, Data Matrix formats, tilde handling and
 * rebuilding, and the drawn error message.
 */
package MelriTor;

import static org.junit.jupiter.api.Assertions.*;

import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.oned.*;
import com.google.zxing.pdf417.PDF417Reader;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Map;
import org.junit.jupiter.api.Test;

class BeansTest{

static BufferedImage paint(BarCode b,int w,int h){
  BufferedImage img=new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
  b.setSize(w,h);
  b.paint(img.createGraphics());
  return img;
}

/** Decodes the symbol cut out with a 30 pixel quiet zone, so that it stands in the middle. */
static Result read(BufferedImage img,Reader r) throws Exception{
  int[] b=find(img,Color.black);
  // The bounding box is inclusive, so 30 is added past x1 and y1, and the crop is clamped to the
  // image edges.
  int x=Math.max(0,b[1]-30), y=Math.max(0,b[2]-30), w=Math.min(img.getWidth(),b[3]+30)-x, h=Math.min(img.getHeight(),b[4]+30)-y;
  img=img.getSubimage(x,y,w,h);
  LuminanceSource s=new RGBLuminanceSource(w,h,img.getRGB(0,0,w,h,null,0,w));
  // RETURN_CODABAR_START_END keeps the C and D start and stop characters, matching "C1234D".
  return r.decode(new BinaryBitmap(new HybridBinarizer(s)),Map.of(DecodeHintType.TRY_HARDER,true,DecodeHintType.RETURN_CODABAR_START_END,true));
}

/** Pixels of colour c: count, then the bounding box x0, y0, x1, y1. */
static int[] find(BufferedImage img,Color c){
  // The minima start at width and height and the maxima at -1, so the first match sets them; with
  // no match the count stays 0.
  int[] r={0,img.getWidth(),img.getHeight(),-1,-1};
  for(int y=0;y<img.getHeight();y++) for(int x=0;x<img.getWidth();x++) if(img.getRGB(x,y)==c.getRGB()){
    r[0]++; r[1]=Math.min(r[1],x); r[2]=Math.min(r[2],y); r[3]=Math.max(r[3],x); r[4]=Math.max(r[4],y);
  }
  return r;
}

static int runs(BufferedImage img,int y){
  int n=0;
  // Counts transitions from non-black to black, so a bar touching x=0 is not counted.
  for(int x=1;x<img.getWidth();x++) if(img.getRGB(x,y)==Color.black.getRGB()&&img.getRGB(x-1,y)!=Color.black.getRGB()) n++;
  return n;
}

static BarCodeBean linear(String type,String code){
  BarCodeBean b=new BarCodeBean();
  b.setBarType(type);
  b.setCode(code);
  return b;
}

@Test
void linearTypesDecode() throws Exception{
  // Each case gives the type, the input, the expected readable text and a reader. Code 39 readable
  // text carries asterisks, which are stripped before comparing with the decoded text.
  Object[][] cases={
    {"BAR39","CODE-39","*CODE-39*",new Code39Reader()},{"BAR39EXT","Ab c","Ab c",new Code39Reader(false,true)},
    {"CODE93","CODE 93","CODE 93",new Code93Reader()},{"CODE93EXT","code93ext","code93ext",new Code93Reader()},
    {"CODE128","Code 128","Code 128",new Code128Reader()},{"CODABAR","1234","C1234D",new CodaBarReader()},
    {"INTERLEAVED25","123456","123456",new ITFReader()},{"EAN13","590123412345","5901234123457",new EAN13Reader()},
    {"EAN8","1234567","12345670",new EAN8Reader()},{"UPCA","01234567890","012345678905",new UPCAReader()},
    {"UPCE","123456","11234562",new UPCEReader()}};
  for(Object[] c:cases){
    BarCodeBean b=linear((String)c[0],(String)c[1]);
    b.setCODABARStartChar("C");
    b.setCODABARStopChar("D");
    // These options only affect Codabar and UPC-E: system "1" plus "123456" gives "11234562".
    b.setUPCESytem("1");
    String got=read(paint(b,500,120),(Reader)c[3]).getText();
    assertEquals(c[2],b.getCodeText(),(String)c[0]);
    assertEquals(c[2].toString().replace("*",""),got,(String)c[0]);
  }
}

@Test
void linearTypesWithoutReaderDrawTheirBars(){
  // Each case gives the type, the input, the expected number of bar runs and the readable text.
  // The row 10 pixels below the top margin lies inside the bars; for POSTNET it crosses short and
  // tall bars alike.
  Object[][] cases={{"CODE11","123-45",27,"123-455"},{"MSI","1234",19,"1234"},{"IND25","123",21,"123"},
    {"MAT25","123",15,"123"},{"POSTNET","12345",32,"12345"}};
  for(Object[] c:cases){
    BarCodeBean b=linear((String)c[0],(String)c[1]);
    BufferedImage img=paint(b,500,120);
    assertEquals(c[3],b.getCodeText());
    assertEquals(c[2],runs(img,(int)(b.gettopMarginCM()*b.getresolution())+10),(String)c[0]);
  }
}

@Test
void checkCharacters() throws Exception{
  BarCodeBean b=linear("BAR39","ABC");
  b.setaddCheckCharacter(true);
  // Code39Reader(true) checks and strips the check character, so the decoded text lacks the X that
  // codeText shows.
  assertEquals("ABC",read(paint(b,500,120),new Code39Reader(true)).getText());
  assertEquals("*ABCX*",b.getCodeText());
  b=linear("MSI","1234");
  b.setaddCheckCharacter(true);
  paint(b,500,120);
  assertEquals("12344",b.getCodeText());
  b=linear("INTERLEAVED25","1234");
  b.setaddCheckCharacter(true);
  assertEquals("012342",read(paint(b,500,120),new ITFReader()).getText());
}

@Test
void supplements() throws Exception{
  BarCodeBean b=linear("EAN13","590123412345");
  // "7" is padded to "07" for the 2-digit supplement, and "12" later to "00012" for the 5-digit
  // one.
  b.setSuplement("7");
  b.setUPCEANSupplement2(true);
  Result r=read(paint(b,500,100),new MultiFormatReader());
  assertEquals("5901234123457",r.getText());
  assertEquals("07",r.getResultMetadata().get(ResultMetadataType.UPC_EAN_EXTENSION));
  b.setUPCEANSupplement2(false);
  b.setUPCEANSupplement5(true);
  b.setSuplement("12");
  assertEquals("00012",read(paint(b,500,100),new MultiFormatReader()).getResultMetadata().get(ResultMetadataType.UPC_EAN_EXTENSION));
}

@Test
void geometryAndRotation() throws Exception{
  BarCodeBean b=linear("BAR39","AB");
  // With barHeightCM 0 the height becomes H*L, here half the width.
  b.setbarHeightCM(0);
  b.setH(0.5);
  b.setfontColor(Color.red);
  paint(b,500,300);
  double l=b.getL();
  b.setI(4);
  BufferedImage img=paint(b,500,300);
  int[] box=find(img,Color.black);
  // "*AB*" has 3 gaps, and each adds (4-1)*0.06 cm to L.
  assertEquals(l+3*3*0.06,b.getL(),1e-9);
  // The width in pixels is L times the 38 pixels per cm.
  assertEquals(b.getL()*38,box[3]-box[1]+1,1);
  assertEquals(0.5*b.getL()*38,box[4]-box[2]+1,1);
  assertEquals("AB",read(img,new Code39Reader()).getText());
  b=linear("EAN8","1234567");
  b.setfontColor(Color.red);
  box=find(paint(b,500,300),Color.black);
  b.setguardBars(false);
  // Guard bars reach below the normal bars, so turning them off lowers the bottom of the black
  // box.
  assertTrue(box[4]>find(paint(b,500,300),Color.black)[4]);
  for(int r:new int[]{0,90,180,270}){
    b=linear("CODE128","ROT");
    b.setrotate(r);
    img=paint(b,300,300);
    box=find(img,Color.black);
    // Every angle puts the symbol at the 1 cm and 0.5 cm margins, at 38 and 19 pixels.
    assertEquals(38,box[1],1,"left at "+r);
    assertEquals(19,box[2],1,"top at "+r);
    assertEquals(r%180==0,box[3]-box[1]>box[4]-box[2],"orientation at "+r);
    if(r!=90&&r!=270) assertEquals("ROT",read(img,new Code128Reader()).getText());
  }
}

static BarCodePDF417Bean pdf(String mode,String code){
  BarCodePDF417Bean b=new BarCodePDF417Bean();
  b.setPDFMode(mode);
  b.setCode(code);
  return b;
}

@Test
void pdf417DecodesInEachMode() throws Exception{
  String[][] cases={{"BINARY","Bytes: äöü {}"},{"TEXT","Hello, World"},{"NUMERIC","12345678901234567890"}};
  for(String[] c:cases) assertEquals(c[1],read(paint(pdf(c[0],c[1]),500,300),new PDF417Reader()).getText(),c[0]);
}

@Test
void pdf417RowsAndColumns(){
  BarCodePDF417Bean b=pdf("TEXT","Hi");
  b.setPDFRows(10);
  b.setPDFColumns(3);
  int[] box=find(paint(b,500,300),Color.black);
  double x=0.06*38;
  // A PDF417 row is 3 data columns plus start, stop and two row indicators, at 17 modules each,
  // with one extra module on the stop. Each row is 3 modules high.
  assertEquals(((3+4)*17+1)*x,box[3]-box[1]+1,1);
  assertEquals(10*3*x,box[4]-box[2]+1,1);
}

static RDataMatrixBean dm(String enc,String code){
  RDataMatrixBean b=new RDataMatrixBean();
  b.setencoding(enc);
  b.setCode(code);
  return b;
}

@Test
void dataMatrixDecodesInEachEncoding() throws Exception{
  String[] codes={"A","AB","ABC","abcd","Hello, World 2026!","Grüße\n~{x}","1234567","Data ".repeat(60)};
  for(String e:new String[]{"ASCII","C40","TEXT","BASE256","AUTO","NONE"})
    for(String c:codes) assertEquals(c,read(paint(dm(e,c),500,500),new DataMatrixReader()).getText(),e+" "+c);
  // ASCII and AUTO on "A" must give identical pixels, including the pad codewords.
  int[] ascii=paint(dm("ASCII","A"),99,99).getRGB(0,0,99,99,null,0,99);
  assertArrayEquals(paint(dm("AUTO","A"),99,99).getRGB(0,0,99,99,null,0,99),ascii,"pad codewords as ZXing pads");
}

@Test
void dataMatrixPreferredFormat(){
  // Each case gives the format, the input, and the expected columns and rows. "ABCDEF" needs 6
  // codewords, more than 10x10 or 12x12 hold, so 14x14 is used.
  Object[][] cases={{"C16X16","A",16,16},{"C8X32","AB",32,8},{"C10X10","ABCDEF",14,14}};
  for(Object[] c:cases){
    RDataMatrixBean b=dm("ASCII",(String)c[1]);
    b.setpreferredFormat((String)c[0]);
    b.setdotPixels(3);
    b.setmargin(5);
    BufferedImage img=paint(b,300,300);
    int[] box=find(img,Color.black);
    // The first dark module sits at the 38-pixel left margin plus the 5-pixel Data Matrix margin.
    assertEquals(38+5,box[1]);
    // The top clock row ends on a light module, and the right clock column is dark one module
    // down.
    assertNotEquals(Color.black.getRGB(),img.getRGB(box[3],box[2]),"clock");
    assertEquals(Color.black.getRGB(),img.getRGB(box[3],box[2]+3),"clock");
    assertEquals((int)c[2]*3,box[3]-box[1]+1,(String)c[0]);
    assertEquals((int)c[3]*3,box[4]-box[2]+1,(String)c[0]);
  }
}

@Test
void dataMatrixTildeAndRebuild() throws Exception{
  // With processTilde, "~d065" becomes 'A' and "~d126" becomes '~'.
  RDataMatrixBean b=dm("C40","~d065BC~d126");
  b.setprocessTilde(true);
  assertEquals("ABC~",read(paint(b,300,300),new DataMatrixReader()).getText());
  b.setprocessTilde(false);
  // Without rebuild the symbol built earlier is reused, so turning off processTilde has no effect
  // until rebuild is set.
  b.setrebuild(false);
  assertEquals("ABC~",read(paint(b,300,300),new DataMatrixReader()).getText());
  b.setrebuild(true);
  assertEquals("~d065BC~d126",read(paint(b,300,300),new DataMatrixReader()).getText());
}

@Test
void rejectedCodeShowsMessage(){
  BarCodeBean a=linear("CODE128","abc");
  a.setCode128Set("A");
  // Every input here is expected to fail encoding.
  BarCode[] beans={linear("EAN13","12AB"),linear("BAR39",""),a,pdf("NUMERIC","12AB"),pdf("TEXT",""),
    dm("AUTO",""),dm("ASCII","\u0100"),dm("BASE256","x".repeat(2000))};
  for(BarCode b:beans){
    b.barColor=Color.blue;
    b.fontColor=Color.red;
    b.backColor=Color.green;
    BufferedImage img=paint(b,300,100);
    // On failure the background is still filled, no bar colour appears, and the message shows in
    // the font colour.
    assertEquals(Color.green.getRGB(),img.getRGB(299,99));
    assertEquals(0,find(img,Color.blue)[0],b.code);
    assertTrue(find(img,Color.red)[0]>0,b.code);
  }
}

}
